// Stand-in for AndroidX EdgeEffectCompat's API 31 helpers.
package edge;

import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {
    /** Pulls the edge effect and returns the distance consumed. */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
