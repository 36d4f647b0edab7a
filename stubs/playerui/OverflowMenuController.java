// Stand-in for Media3 PlayerControlViewLayoutManager's overflow animations.
package playerui;

import android.animation.ValueAnimator;

public class OverflowMenuController {
    public final ValueAnimator showAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator hideAnimator = ValueAnimator.ofFloat(1f, 0f);

    /** Keeps the controls shown while the overflow moves. */
    public void show() {
    }
}
