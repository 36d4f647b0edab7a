package analytics;

import android.util.Log;

import tracking.AnalyticsTracker;

/**
 * Static entry points for the app's analytics events; they go to the tracker MyApplication set
 * up and do nothing before that.
 */
public class Analytics {
    /** Keeps the recent log lines sent with error reports. */
    public static final AnalyticsTracker tracker = new AnalyticsTracker();

    public static void logEvent(String type, String name) {
        if (AnalyticsHolder.analytics != null) AnalyticsHolder.analytics.logEvent(type, "name", name);
    }

    public static void logScreen(String screen) {
        logEvent("screen_view", screen);
    }

    public static void trackScreen(String screen) {
        logScreen(screen);
    }

    public static void logHost(String host) {
        logEvent("browse_host", host);
    }

    public static void logUrl(String url) {
        logEvent("browse_url", url);
    }

    public static void setProperty(String name, String value) {
        if (AnalyticsHolder.analytics != null) AnalyticsHolder.analytics.setProperty(name, value);
    }

    /** Logs a caught exception and keeps it among the recent log lines. */
    public static void logException(Throwable e) {
        Log.w("Analytics", e);
        tracker.log(String.valueOf(e));
    }
}
