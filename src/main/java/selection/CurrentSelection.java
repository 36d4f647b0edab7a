package selection;

import settings.AppSettings;

/**
 * The directory the file list follows for download changes.
 */
public final class CurrentSelection {
    public static String key() {
        return AppSettings.getDownloadDirectory();
    }
}
