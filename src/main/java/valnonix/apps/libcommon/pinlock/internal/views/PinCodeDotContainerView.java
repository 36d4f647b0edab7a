/*
 * Draws one circle per PIN digit. setPinLength must run first to create the dots, and
 * setFilledCount then fills the first count dots and leaves the rest as outlines.
 */
package valnonix.apps.libcommon.pinlock.internal.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots, one per PIN digit; entered digits show as filled dots. */
public class PinCodeDotContainerView extends LinearLayout {
    public PinCodeDotContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public final void setPinLength(int length) {
        removeAllViews();
        // 16 dp becomes pixels: at a density of 2, each dot is 32 px with a 16 px margin on each
        // side.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < length; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), lp);
        }
        // A new set of dots starts fully empty.
        setFilledCount(0);
    }

    public final void setFilledCount(int count) {
        int color = getResources().getColor(android.R.color.darker_gray, null);
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(2, color);
            // Colour 0 is fully transparent, so unfilled dots show only their stroke; a count of
            // zero or less fills none, and a count above the dot count fills all of them.
            dot.setColor(i < count ? color : 0);
            getChildAt(i).setBackground(dot);
        }
    }
}
