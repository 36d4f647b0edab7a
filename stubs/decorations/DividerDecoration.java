// Stand-in for AndroidX DividerItemDecoration: holds the divider drawable (the stand-in list draws none).
package decorations;

import android.graphics.drawable.Drawable;

public class DividerDecoration {
    public final Drawable divider;
    public final boolean drawLast;

    public DividerDecoration(Drawable divider, boolean drawLast) {
        this.divider = divider;
        this.drawLast = drawLast;
    }
}
