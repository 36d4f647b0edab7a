package a;

import android.app.Activity;
import java.lang.ref.WeakReference;

/**
 * Checks on activities held weakly.
 */
public class a_2 {
    /** True while the referenced activity exists and is not finishing. */
    public static boolean C(WeakReference reference) {
        Object target = reference.get();
        return target instanceof Activity && !((Activity) target).isFinishing() && !((Activity) target).isDestroyed();
    }
}
