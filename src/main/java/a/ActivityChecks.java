package a;

import android.app.Activity;
import java.lang.ref.WeakReference;

/**
 * Checks on activities held weakly.
 */
public class ActivityChecks {
    /** True while the referenced activity exists and is not finishing. */
    public static boolean isAlive(WeakReference reference) {
        Object target = reference.get();
        return target instanceof Activity && !((Activity) target).isFinishing() && !((Activity) target).isDestroyed();
    }
}
