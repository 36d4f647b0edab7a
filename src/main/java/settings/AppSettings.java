package settings;

import android.os.Environment;

import java.io.File;

import app.bridge.MultiTypeHolder;
import defaults.DefaultsHolder;
import prefs.PreferenceStore;
import storage.SettingsStore;

/**
 * The app's settings, kept in the default preferences, seen through the helpers their callers
 * use.
 */
public final class AppSettings {
    public static final boolean gestureDrawerSwipeDefault = true;
    public static final MultiTypeHolder settings = new MultiTypeHolder(DefaultsHolder.settings, 18);
    public static final PreferenceStore store = new PreferenceStore(DefaultsHolder.settings);
    public static final SettingsStore instance = new SettingsStore(DefaultsHolder.settings);

    public static final String defaultHistorySize = "500";

    /** The theme constant: 1 follows the system, 2 light, 3 dark. */
    public static int getTheme() {
        return store.getIntPref("appTheme", "0") + 1;
    }

    /** Whether open tabs are saved and restored. */
    public static boolean isSaveTabsEnabled() {
        return store.getBooleanPref("browserSaveTabs", true);
    }

    /** The public Downloads directory, where downloads go unless the user picked another one. */
    public static String getDefaultDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /** The directory downloads are saved to. */
    public static String getDownloadRoot() {
        return store.getStringPref("downloadDirectoryRoot", getDefaultDirectory());
    }

    /** The download directory as an absolute path. */
    public static String getDownloadDirectory() {
        return new File(getDownloadRoot()).getAbsolutePath();
    }
}
