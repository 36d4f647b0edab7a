// Stand-in for AndroidX emoji2 EmojiSpan.
package androidx.emoji2.text;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
}
