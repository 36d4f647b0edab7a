package names;

/** Makes text usable as a file name. */
public final class FileNames {
    /** Replaces characters file systems reject with '_' and trims the result. */
    public static String sanitize(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
    }

    /** A file name for a URL: its last path segment, made safe; null for a null URL. */
    public static String fromUrl(String url) {
        if (url == null) {
            return null;
        }
        String path = url.split("[?#]")[0];
        return sanitize(path.substring(path.lastIndexOf('/') + 1));
    }

    /** The last path segment of a URL without query and extension. */
    public static String titleOf(String url) {
        String path = url.split("[?#]")[0];
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
