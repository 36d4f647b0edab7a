/*
 * Wraps one SharedPreferences file for reading and writing single boolean and string settings,
 * each write made through its own editor.
 */
package storage;

import android.content.SharedPreferences;

/**
 * Reads and writes single settings in a preferences file.
 */
public final class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * apply changes the in-memory preferences at once and writes the file in the background, so no
     * write failure reaches the caller.
     */
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
