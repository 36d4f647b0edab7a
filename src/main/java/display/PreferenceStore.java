package display;

import nightmode.NightModeDelegate;
import theme.ThemeHolder;

/**
 * Keeps the night bits of the last two UI modes and applies the stored theme.
 */
public final class PreferenceStore {
    public static int currentUiMode;
    public static int previousUiMode;

    /** Sets the night mode that the stored theme asks for. */
    public static void applyThemeMode() {
        int theme = ThemeHolder.getThemeMode();
        NightModeDelegate.setNightMode(theme == 2 ? 1 : theme == 3 ? 2 : -1);
    }
}
