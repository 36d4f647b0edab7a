package prefs;

import settings.AppSettings;
import storage.PrefStore;

/** The app's settings for code that stores flags and needs the download folder. */
public final class Settings {
    static final Settings instance = new Settings();
    public static final PrefStore prefs = AppPrefs.store;

    public static Settings get() {
        return instance;
    }

    /** The folder downloads are saved in. */
    public static String downloadDir() {
        return AppSettings.getDownloadDirectory();
    }
}
