/*
 * Decides whether the share dialog may be shown, using counters in config's preferences. The
 * opt-out flag always blocks it; otherwise it needs at least five recorded positive actions and
 * thirty days since the last show.
 */
package dialogs;

import android.content.SharedPreferences;

import dialogstate.DialogStateConfig;

import java.util.concurrent.TimeUnit;

public abstract class AppShareDialogPolicy {

    public static final DialogStateConfig config = new DialogStateConfig("AppShareDialog");

    static {
        config.minCount = 5;
        config.intervalDays = 30;
    }

    public static boolean shouldShow() {
        config.load();

        if (((SharedPreferences) config.preferences).getBoolean("NEVER_SHOW_KEY", false)) {
            return false;

        } else {
            config.load();

            if (((SharedPreferences) config.preferences).getInt("POSITIVE_ACTION_COUNT_KEY", 0) >= config.minCount) {
                final long currentTimeMillis = System.currentTimeMillis();
                config.load();
                // With no recorded show, the default 0 makes the elapsed time equal the full epoch
                // milliseconds, so the interval test passes.
                final long lastShownTime = ((SharedPreferences) config.preferences).getLong("LAST_SHOWN_TIME_KEY", 0L);

                return (currentTimeMillis - lastShownTime) >= TimeUnit.DAYS.toMillis(config.intervalDays);

            } else {
                return false;
            }
        }
    }
}
