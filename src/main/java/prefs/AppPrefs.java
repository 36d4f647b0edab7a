package prefs;

import storage.PrefStore;
import valnonix.apps.vd.application.MyApplication;

/** The app's default preferences and their defaults. */
public final class AppPrefs {
    public static final boolean defaultAllowStatistics = true;
    public static final PrefStore store = new PrefStore(MyApplication.getInstance()
            .getSharedPreferences(MyApplication.getInstance().getPackageName() + "_preferences", 0));
}
