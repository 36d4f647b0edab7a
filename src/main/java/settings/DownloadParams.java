package settings;

import android.preference.PreferenceManager;

import valnonix.apps.vd.application.MyApplication;

/** Download folder settings. */
public final class DownloadParams {
    /** The folder picked through the storage access framework (downloadDirectoryRoot), or "" when none. */
    public static String getSafFolderPath() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getString("downloadDirectoryRoot", "");
    }
}
