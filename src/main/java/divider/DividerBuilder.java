/*
 * Builds an inset line drawable for list dividers. The setters turn dimension resources into pixel
 * insets, and build tints the line with the theme's foreground colour.
 */
package divider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;

/** Builds a list divider: a thin line of the theme's divider colour with start and end insets. */
public class DividerBuilder {
    public final Context context;
    public int thickness = 1;
    public int insetStart;
    public int insetEnd;

    public DividerBuilder(Context context) {
        this.context = context;
    }

    public final void setInsetStart(int dimenRes) {
        insetStart = context.getResources().getDimensionPixelSize(dimenRes);
    }

    public final void setInsetEnd(int dimenRes) {
        insetEnd = context.getResources().getDimensionPixelSize(dimenRes);
    }

    public final InsetDrawable build() {
        TypedValue value = new TypedValue();
        // If the theme does not resolve colorForeground, opaque black is used instead.
        int color = context.getTheme().resolveAttribute(android.R.attr.colorForeground, value, true) ? value.data : 0xFF000000;
        GradientDrawable line = new GradientDrawable();
        // Keeps the colour's RGB and forces alpha to 0x1F, about 12% opaque; for example, opaque
        // white 0xFFFFFFFF becomes 0x1FFFFFFF.
        line.setColor((color & 0x00FFFFFF) | 0x1F000000);
        // The intrinsic width is 0 and the height is thickness, which is 1 pixel unless a caller
        // changes it.
        line.setSize(0, thickness);
        // The start inset goes on the left and the end inset on the right, with no inset above or
        // below.
        return new InsetDrawable(line, insetStart, 0, insetEnd, 0);
    }
}
