package storage;

/** Cleans user-entered names before they are stored as files. */
public final class PreferenceStore {

    /** Replaces each character a file name may not hold with '_' and trims the ends. */
    public static String cleanName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1f]", "_").trim();
    }

    /** Like cleanName, and also drops leading dots so the file is not hidden. */
    public static String cleanValue(String value) {
        return cleanName(value).replaceFirst("^\\.+", "");
    }

    /** The path as the file screen shows it. */
    public static String toDisplayPath(String path) {
        return path;
    }

    /** Asks for the order of the file lists; see fb.PreferenceStore.createSortDialog. */
    public static android.app.Dialog createSortDialog(android.app.Activity activity, Runnable onSorted) {
        return fb.PreferenceStore.createSortDialog(activity, onSorted);
    }
}
