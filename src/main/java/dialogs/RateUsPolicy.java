/*
 * Decides whether the rating prompt may be shown, reading flags and counters from state's
 * preferences. A given rating or the opt-out flag blocks it. Otherwise at least one positive
 * action is needed; after that, the first show is immediate and later ones wait intervalDays since
 * the last.
 */
package dialogs;

import android.content.SharedPreferences;

import dialogstate.DialogStateConfig;

import java.util.concurrent.TimeUnit;

public abstract class RateUsPolicy {

    public static final DialogStateConfig state = new DialogStateConfig("RateUs");

    static {
        state.minCount = 1;
        state.intervalDays = 14;
    }

    public static boolean shouldShow() {
        state.load();

        if (((SharedPreferences) state.preferences).getBoolean("WAS_RATING_GIVEN_KEY", false)) {
            return false;

        } else {
            state.load();

            if (((SharedPreferences) state.preferences).getBoolean("NEVER_SHOW_KEY", false)) {
                return false;

            } else {
                state.load();

                if (((SharedPreferences) state.preferences).getInt("POSITIVE_ACTION_COUNT_KEY", 0) >= state.minCount) {
                    state.load();

                    if (!((SharedPreferences) state.preferences).contains("LAST_SHOWN_TIME_KEY")) {
                        return true;

                    } else {
                        final long currentTimeMillis = System.currentTimeMillis();
                        state.load();
                        final long lastShownTime = ((SharedPreferences) state.preferences).getLong("LAST_SHOWN_TIME_KEY", 0L);

                        // Fourteen days is 1,209,600,000 ms: a last show 10 days ago gives false,
                        // and one 15 days ago gives true.
                        return (currentTimeMillis - lastShownTime) >= TimeUnit.DAYS.toMillis(state.intervalDays);
                    }

                } else {
                    return false;
                }
            }
        }
    }
}
