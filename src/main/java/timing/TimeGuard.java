package timing;

import android.content.SharedPreferences;

import defaults.DefaultsHolder;

/**
 * Spaces something out in time: it is due once the interval (seconds) has passed since the time
 * kept under the key; the first check starts the clock.
 */
public final class TimeGuard {
    public final String prefsName;
    public final String key;
    public final long intervalSeconds;

    public TimeGuard(String prefsName, String key, long intervalSeconds) {
        this.prefsName = prefsName;
        this.key = key;
        this.intervalSeconds = intervalSeconds;
    }

    SharedPreferences prefs() {
        return DefaultsHolder.context.getSharedPreferences(prefsName, 0);
    }

    public boolean isDue() {
        long last = prefs().getLong(key, -1L);
        if (last < 0) {
            markDone();
            return false;
        }
        return System.currentTimeMillis() - last >= intervalSeconds * 1000L;
    }

    /** Starts the interval again from now. */
    public void markDone() {
        prefs().edit().putLong(key, System.currentTimeMillis()).apply();
    }
}
