package tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

import listeners.ListenerEntry;

/**
 * Counts started activities and tells the registered listeners when the first one starts (the
 * app enters the foreground) and when the last one stops (it leaves).
 */
public final class ListenerRegistry implements Application.ActivityLifecycleCallbacks {
    public ArrayList listeners;
    public int startedCount;

    /** The entry of the listener, or null when it is not registered. */
    public ListenerEntry find(Object listener) {
        for (Object entry : listeners) {
            if (((ListenerEntry) entry).listener == listener) return (ListenerEntry) entry;
        }
        return null;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            for (Object entry : new ArrayList(listeners)) ((ListenerEntry) entry).listener.onAppStarted();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            for (Object entry : new ArrayList(listeners)) ((ListenerEntry) entry).listener.onAppStopped();
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
