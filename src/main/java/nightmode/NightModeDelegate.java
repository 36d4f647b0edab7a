package nightmode;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

import defaults.DefaultsHolder;

/**
 * Sets the app's night mode: -1 follows the system, 1 is day and 2 night.
 */
public final class NightModeDelegate {
    public static int nightMode = -1;

    public static void setNightMode(int mode) {
        nightMode = mode;
        if (Build.VERSION.SDK_INT >= 31) {
            UiModeManager manager = (UiModeManager) DefaultsHolder.context.getSystemService(Context.UI_MODE_SERVICE);
            manager.setApplicationNightMode(mode == -1 ? UiModeManager.MODE_NIGHT_AUTO : mode);
        }
    }
}
