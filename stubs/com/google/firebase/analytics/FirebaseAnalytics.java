// Stand-in for Firebase Analytics: takes events and properties and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserProperty(String name, String value) {
    }

    /**
     * Ignored here, whereas Firebase keeps this setting across app sessions.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }
}
