package media;

/** Path pieces of URLs and files. */
public final class PathUtils {
    /** The last segment of a path: "/a/b.mp4" gives "b.mp4". */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
