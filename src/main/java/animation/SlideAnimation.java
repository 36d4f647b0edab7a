package animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import slider.ToolbarSlider;

/**
 * Moves the toolbar from a top margin back to 0: at each step the slider's offset shrinks from
 * the distance to nothing.
 */
public final class SlideAnimation extends Animation {
    public final ToolbarSlider slider;
    public final int topMargin;
    public final int distance;

    public SlideAnimation(ToolbarSlider slider, int topMargin, int distance) {
        this.slider = slider;
        this.topMargin = topMargin;
        this.distance = distance;
    }

    @Override
    protected void applyTransformation(float progress, Transformation t) {
        slider.setOffset(Math.round(distance * (1f - progress)));
    }
}
