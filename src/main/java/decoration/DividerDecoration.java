package decoration;

import android.graphics.drawable.Drawable;

/** A list's divider drawn between rows; lastItem tells whether the last row gets one too. */
public final class DividerDecoration {
    public final Drawable divider;
    public final boolean lastItem;

    public DividerDecoration(Drawable divider, boolean lastItem) {
        this.divider = divider;
        this.lastItem = lastItem;
    }
}
