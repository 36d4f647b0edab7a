package mi;

import defaults.DefaultsHolder;

/**
 * The app settings, read as strings.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    /** The stored string under key, or def when none is stored. */
    public String L(String key, String def) {
        return DefaultsHolder.settings.getString(key, def);
    }
}
