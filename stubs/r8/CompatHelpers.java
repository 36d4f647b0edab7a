// Stand-in for AndroidX DrawableCompat.wrap and Kotlin's intercepted().
package r8;

import android.graphics.drawable.Drawable;

import ic.SuspendContinuation;

public final class CompatHelpers {
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    /**
     * Returns continuation unchanged, while Kotlin may wrap it for its interceptor.
     */
    public static Object intercepted(SuspendContinuation continuation) {
        return continuation;
    }
}
