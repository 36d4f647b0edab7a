package prefs;

import android.content.SharedPreferences;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;

import java.math.BigInteger;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import analytics.Analytics;

/**
 * Typed reads and writes on a preferences file, plus the small helpers that go with the
 * settings: the start page state, layout direction, free space and event logging.
 */
public final class PreferenceStore {
    /** The default preferences, which hold the start page state (tutorial button dismissed); ensureLoaded opens them. */
    public static SharedPreferences preferences;

    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /** A stored boolean; a value of another type gives the default. */
    public boolean getBooleanPref(String key, boolean defaultValue) {
        try {
            return sharedPreferences.getBoolean(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public void setBooleanPref(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /** A stored string; a value of another type gives the default. */
    public String getStringPref(String key, String defaultValue) {
        try {
            return sharedPreferences.getString(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public void setStringPref(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /** A number stored as a string; a missing or bad value gives the default. */
    public int getIntPref(String key, String defaultValue) {
        try {
            return Integer.parseInt(sharedPreferences.getString(key, defaultValue));
        } catch (Exception e) {
            return Integer.parseInt(defaultValue);
        }
    }

    /** Opens the default preferences once. */
    public static void ensureLoaded() {
        if (preferences == null) {
            fb.PreferenceStore.open();
            preferences = fb.PreferenceStore.preferences;
        }
    }

    /** Whether the user's language is written right to left. */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** The bytes free for the app on the file system holding the path. */
    public static BigInteger getAvailableBytes(String path) {
        return BigInteger.valueOf(new StatFs(path).getAvailableBytes());
    }

    /** Converts a duration between units named like TimeUnit's. */
    public static long convertDuration(long value, Enum from, Enum to) {
        return TimeUnit.valueOf(to.name()).convert(value, TimeUnit.valueOf(from.name()));
    }

    /** Whether the text has anything but blanks. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** Logs that an in-house item was shown at a placement. */
    public static void logImpression(String placement, String item) {
        Analytics.logEvent("impression", placement + "_" + item);
    }

    /** Logs a click on an in-house item at a placement. */
    public static void logClick(String placement, String item) {
        Analytics.logEvent("click", placement + "_" + item);
    }

    /** Logs a click on a link in an in-house dialog. */
    public static void recordEvent(String placement, String item) {
        logClick(placement, item);
    }
}
