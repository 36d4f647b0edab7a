package settings;

/** Settings of the file screen. */
public final class StorageSettings {
    /** Whether the file lists show their folder's path above them ("showPathHeader", on by default). */
    public static boolean showsPathHeader() {
        return defaults.DefaultsHolder.settings.getBoolean("showPathHeader", true);
    }

    /** The folder downloads are saved to. */
    public static String getDownloadPath() {
        return AppSettings.getDownloadDirectory();
    }
}
