/*
 * Decides whether the dialog governed by config may be shown. It returns false when a specific
 * companion package is installed, when the user opted out, or when fewer than minCount positive
 * actions are recorded. Otherwise it compares elapsed time with intervalDays before the first show
 * and with retryDays afterward. The settings live in the static config.
 */
package dialogs;

import android.content.SharedPreferences;

import com.bumptech.glide.WebHelpers;

import common.DefaultsHolder;

import java.util.concurrent.TimeUnit;

import promptstate.PromptStateConfig;

public abstract class GoProDialogPolicy {

    public static final PromptStateConfig config;

    static {
        config = new PromptStateConfig("GoProDialog");
        config.minCount = 3;
        config.intervalDays = 30;
        config.retryDays = 30;
    }

    public static boolean shouldShow() {
        boolean goProInstalled = false;
        try {
            // getApplicationInfo throws when the package is missing, so reaching the next line
            // means it is installed; any exception counts as not installed.
            DefaultsHolder.context.getPackageManager().getApplicationInfo("valnonix.apps.vd.pro", 0);
            goProInstalled = true;
        } catch (Exception e) {
            // the pro app is not installed
        }

        if (!goProInstalled) {
            config.load();

            if (((SharedPreferences) config.preferences).getBoolean("NEVER_SHOW_KEY", false)) {
                return false;

            } else {
                config.load();

                // With minCount 3, two recorded actions return false and three continue to the
                // time checks.
                if (((SharedPreferences) config.preferences).getInt("POSITIVE_ACTION_COUNT_KEY", 0) >= config.minCount) {
                    config.load();

                    // Before any show, intervalDays is measured from WebHelpers.n(); after one, retryDays
                    // from the last show.
                    if (!((SharedPreferences) config.preferences).contains("LAST_SHOWN_TIME_KEY")) {
                        final long currentTimeMillis = System.currentTimeMillis();
                        final long appInstallTime = WebHelpers.n();

                        return (currentTimeMillis - appInstallTime) >= TimeUnit.DAYS.toMillis(config.intervalDays);

                    } else {
                        config.load();

                        if (((SharedPreferences) config.preferences).contains("LAST_SHOWN_TIME_KEY")) {
                            final long currentTimeMillis = System.currentTimeMillis();
                            config.load();
                            final long lastShownTime = ((SharedPreferences) config.preferences).getLong("LAST_SHOWN_TIME_KEY", 0L);

                            // A retryDays value of 30 is 2,592,000,000 ms: a last show 29 days ago
                            // returns false, and one 31 days ago returns true.
                            return (currentTimeMillis - lastShownTime) >= TimeUnit.DAYS.toMillis(config.retryDays);

                        } else {
                            return false;
                        }
                    }

                } else {
                    return false;
                }
            }

        } else {
            return false;
        }
    }
}
