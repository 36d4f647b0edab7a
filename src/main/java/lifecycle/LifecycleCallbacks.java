/*
 * Keeps a weak reference to the last resumed activity and clears it when that same activity
 * pauses, so resumed.get() gives the activity in front, or null, without keeping it alive.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in front, for work that needs the screen the user sees.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public WeakReference<Activity> resumed = new WeakReference<>(null);

    public void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public void onActivityPaused(Activity activity) {
        // Compared by identity, so a late pause from an older activity does not erase the
        // reference to a newer one.
        if (resumed.get() == activity) resumed.clear();
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
