package prefs;

import defaults.DefaultsHolder;
import storage.PrefStore;

/** The app's default preferences and their defaults. */
public final class AppPrefs {
    public static final boolean defaultAllowStatistics = true;
    public static final PrefStore store = new PrefStore(DefaultsHolder.settings);
}
