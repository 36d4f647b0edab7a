package mi;

import defaults.DefaultsHolder;

/**
 * The app settings, read as strings.
 */
public final class StringSettings {
    public static final StringSettings instance = new StringSettings();

    /** The stored string under key, or def when none is stored. */
    public String getString(String key, String def) {
        return DefaultsHolder.settings.getString(key, def);
    }
}
