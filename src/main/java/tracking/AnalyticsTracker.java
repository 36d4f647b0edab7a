package tracking;

import android.os.Bundle;

import java.util.ArrayDeque;

import com.google.firebase.analytics.FirebaseAnalytics;

import defaults.DefaultsHolder;

/**
 * Sends the app's analytics events, only while the user allows statistics, and keeps the last
 * log lines for error reports.
 */
public final class AnalyticsTracker {
    public FirebaseAnalytics firebaseAnalytics;
    public final ArrayDeque<String> recentLogs = new ArrayDeque<>();

    /** Turns collection on or off by the statistics consent setting. */
    public void initialize() {
        if (firebaseAnalytics != null) firebaseAnalytics.setAnalyticsCollectionEnabled(statisticsAllowed());
    }

    static boolean statisticsAllowed() {
        return DefaultsHolder.settings.getBoolean("userConsentSettingsAllowStatistics", true);
    }

    /** Sends an event with one text parameter. */
    public void logEvent(String name, String param, String value) {
        if (firebaseAnalytics == null || !statisticsAllowed()) return;
        Bundle params = new Bundle();
        params.putString(param, value);
        firebaseAnalytics.logEvent(name, params);
    }

    public void setProperty(String name, String value) {
        if (firebaseAnalytics != null && statisticsAllowed()) firebaseAnalytics.setUserProperty(name, value);
    }

    /** Keeps a log line; only the last 50 are kept. */
    public synchronized void log(String message) {
        if (recentLogs.size() == 50) recentLogs.removeFirst();
        recentLogs.addLast(message);
    }
}
