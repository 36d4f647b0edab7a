/*
 * Wraps one SharedPreferences file for boolean and string reads and boolean writes; the field is
 * typed Object, so each call casts it back.
 */
package storage;

import android.content.SharedPreferences;

/** Reads values from one SharedPreferences file. */
public class PrefStore {
    public final Object preferences;

    public PrefStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return ((SharedPreferences) preferences).getBoolean(key, defaultValue);
    }

    /**
     * apply updates the in-memory value at once and writes the file in the background.
     */
    public void setBoolean(String key, boolean value) {
        ((SharedPreferences) preferences).edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return ((SharedPreferences) preferences).getString(key, defaultValue);
    }
}
