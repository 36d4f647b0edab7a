package mi;

import settings.AppSettings;

/**
 * Storage settings the file screens follow.
 */
public final class StorageSettings {
    /** The download directory. */
    public static String getDownloadPath() {
        return AppSettings.getDownloadDirectory();
    }

    /** Whether the file list shows the current path above it. */
    public static boolean isPathHeaderEnabled() {
        return defaults.DefaultsHolder.settings.getBoolean("fileShowCurrentFilePath", true);
    }
}
