package files;

import java.io.File;

/** Paths of the file screens. */
public final class PathUtils {
    /** The parent path, or the path itself at the top. */
    public static String parentPath(String path) {
        String parent = new File(path).getParent();
        return parent != null ? parent : path;
    }

    /** The path of child relative to root, or null when it is not inside root. */
    public static String relativePath(File root, File child) {
        return lf.Constants.relativize(root, child);
    }
}
