package interpolation;

import android.view.animation.DecelerateInterpolator;

/**
 * Eases a slide out; the factor sets how strongly it slows down.
 */
public final class SlideInterpolator extends DecelerateInterpolator {
    public SlideInterpolator(int factor) {
        super(factor);
    }
}
