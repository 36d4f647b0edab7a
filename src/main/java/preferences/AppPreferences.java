package preferences;

import storage.SettingsStore;

/** The app's settings store, under the name the banners use. */
public final class AppPreferences {
    public static final SettingsStore instance = settings.AppSettings.instance;
}
