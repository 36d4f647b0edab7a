package telemetry;

import android.content.SharedPreferences;

import analytics.AnalyticsHolder;

/**
 * The analytics entry points, plus the listener that applies the statistics consent as soon as
 * it changes.
 */
public final class Telemetry extends analytics.Analytics {
    public static final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
        if ("userConsentSettingsAllowStatistics".equals(key) && AnalyticsHolder.analytics != null) {
            AnalyticsHolder.analytics.initialize();
        }
    };
}
