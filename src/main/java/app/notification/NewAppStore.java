/*
 * Base state for new-app notices: the notice URL, the timers and the "NewAppNotification"
 * preferences, which are loaded lazily.
 */
package app.notification;

import android.content.Context;
import android.content.SharedPreferences;

import defaults.DefaultsHolder;

import java.util.concurrent.TimeUnit;

import schedule.IntervalTimer;

public abstract class NewAppStore {

    public SharedPreferences prefs;

    /**
     * Both intervals are one day, which is 86,400 seconds.
     */
    public static final long CHECK_INTERVAL_SECONDS = TimeUnit.DAYS.toSeconds(1);
    public static final long RETRY_INTERVAL_SECONDS = TimeUnit.DAYS.toSeconds(1);
    public static final int DEFAULT_FLAG = 0;

    public String newAppUrl;
    public IntervalTimer checkTimer;
    public IntervalTimer notificationTimer;

    public final String getNewAppUrl() {
        ensurePrefs();
        // Returns "" when no URL has been stored.
        return prefs.getString("NEW_APP_URL_KEY", "");
    }

    public final void ensurePrefs() {
        // Opens the private preferences once, and only if prefs is still null.
        // DefaultsHolder.context must be set by then.
        if (prefs == null) {
            prefs = DefaultsHolder.context.getSharedPreferences("NewAppNotification", Context.MODE_PRIVATE);
        }
    }
}
