/*
 * Provides app string lookup and a lazily created wrapper over the "AppFlags" preferences file.
 * Call ensureInitialized before reading preferences, because the field stays null until then.
 */
package config;

import android.content.SharedPreferences;

import valnonix.apps.vd.application.MyApplication;

/** App strings and the app's own preference flags. */
public final class BoundaryFactory {
    public static Prefs preferences;

    public static String getString(int resId) {
        return MyApplication.getInstance().getString(resId);
    }

    /**
     * Synchronized so that concurrent first calls create only one Prefs. Later calls keep the
     * existing one.
     */
    public static synchronized void ensureInitialized() {
        if (preferences == null) {
            preferences = new Prefs(MyApplication.getInstance().getSharedPreferences("AppFlags", 0));
        }
    }

    /** Saves each value at once. */
    public static final class Prefs {
        public final SharedPreferences prefs;

        Prefs(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        /**
         * apply() saves to disk in the background, so the call returns before the write ends.
         * Later reads through prefs see the value at once.
         */
        public void putBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
