package schedule;

import android.content.SharedPreferences;

import defaults.DefaultsHolder;

/**
 * Something done at most once per interval: due when the interval (seconds) has passed since
 * the time kept under the key, or when it was never done.
 */
public final class IntervalTimer {
    public final String prefsName;
    public final String key;
    public final long intervalSeconds;

    public IntervalTimer(String prefsName, String key, long intervalSeconds) {
        this.prefsName = prefsName;
        this.key = key;
        this.intervalSeconds = intervalSeconds;
    }

    SharedPreferences prefs() {
        return DefaultsHolder.context.getSharedPreferences(prefsName, 0);
    }

    public boolean isDue() {
        return System.currentTimeMillis() - prefs().getLong(key, 0L) >= intervalSeconds * 1000L;
    }

    public void markDone() {
        prefs().edit().putLong(key, System.currentTimeMillis()).apply();
    }
}
