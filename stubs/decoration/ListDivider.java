// Stand-in for AndroidX DividerItemDecoration under another name.
package decoration;

import android.graphics.drawable.Drawable;

public final class ListDivider extends decorations.DividerDecoration {
    public ListDivider(Drawable divider, boolean drawLast) {
        super(divider, drawLast);
    }
}
