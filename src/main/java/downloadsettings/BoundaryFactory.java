package downloadsettings;

import defaults.DefaultsHolder;
import prefs.PreferenceStore;

/**
 * The app's flags file, where the download service notes problems for the main screen.
 */
public final class BoundaryFactory {
    public static PreferenceStore store;

    public static synchronized void ensureLoaded() {
        if (store == null) store = new PreferenceStore(DefaultsHolder.context.getSharedPreferences("AppFlags", 0));
    }
}
