package store;

import android.app.Activity;
import android.app.UiModeManager;
import android.os.Build;

import java.util.ArrayList;

import compat.CompatDelegate;

import tracking.ActivityTracker;

import valnonix.apps.vd.application.MyApplication;

/** In-house promotion events and the app-wide theme change. */
public final class PreferenceStore {
    /** Records a click on an in-house promotion. */
    public static void put(String placement, String product) {
        prefs.PreferenceStore.recordEvent(placement, product);
    }

    /** Records that an in-house promotion was shown. */
    public static void trackEvent(String placement, String product) {
        prefs.PreferenceStore.logImpression(placement, product);
    }

    /** Applies the night mode chosen for the theme and recreates every live activity with it. */
    public static void applyTheme() {
        if (Build.VERSION.SDK_INT >= 31) {
            int mode = CompatDelegate.nightMode;
            MyApplication.getInstance().getSystemService(UiModeManager.class)
                    .setApplicationNightMode(mode < 0 ? UiModeManager.MODE_NIGHT_AUTO : mode);
        }
        for (Activity activity : new ArrayList<>(ActivityTracker.activities)) {
            activity.recreate();
        }
    }
}
