package slider;

import android.view.ViewGroup;

/**
 * Slides the toolbar container up out of view by moving its top margin.
 */
public final class ToolbarSlider {
    public Object container;

    /** Moves the container up by offset pixels; 0 shows it fully. */
    public void setOffset(int offset) {
        ViewGroup view = (ViewGroup) container;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = -offset;
        view.setLayoutParams(params);
    }
}
