/*
 * Counts started activities in one shared instance and tells listeners when the count rises from
 * zero, passing the activity that started, or falls back to zero. The instance registers itself
 * with the application when the class is first loaded, so MyApplication must already exist by
 * then.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

import valnonix.apps.vd.application.MyApplication;

/** Follows the app's started activities and tells listeners when the app enters or leaves the foreground. */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static final ForegroundTracker instance = new ForegroundTracker();
    public final ArrayList<Listener> listeners = new ArrayList<>();
    /**
     * Number of activities started and not yet stopped.
     */
    int started;

    static {
        MyApplication.getInstance().registerActivityLifecycleCallbacks(instance);
    }

    /** Told about foreground changes. */
    public interface Listener {
        void onForeground(Activity activity);

        void onBackground();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: only the step from 0 to 1 notifies; a second activity taking it from 1
        // to 2 is silent.
        if (started++ == 0) {
            // Iterates over a copy so a listener may add or remove listeners while being called.
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onForeground(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The started > 0 check keeps a stop without a matching start from driving the count
        // negative; only the step from 1 to 0 notifies.
        if (started > 0 && --started == 0) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
