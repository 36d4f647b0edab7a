package theme;

import com.google.android.gms.internal.measurement.SettingValues;

import defaults.DefaultsHolder;
import storage.SettingsStore;

/**
 * The app theme setting: constant 1 follows the system, 2 is light and 3 dark.
 */
public final class ThemeHolder {
    public static final SettingsStore settings = new SettingsStore(DefaultsHolder.settings);

    /** The stored theme constant; an unset or unreadable value follows the system. */
    public static int getThemeMode() {
        String value = settings.getString("appTheme", SettingValues.themeValue(1));
        for (int c = 1; c <= 3; c++) {
            if (SettingValues.themeValue(c).equals(value)) return c;
        }
        return 1;
    }
}
