// Stand-in for AndroidX ResourcesCompat.FontCallback.
package j0;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);
}
