package paths;

import java.io.File;
import java.util.Locale;

import lf.FileType;

/** Path helpers of the file screens. */
public final class Constants {
    public static final String ROOT = "/";

    /** path with exactly one trailing separator, so prefix tests match whole folder names. */
    public static String normalize(String path) {
        return path.endsWith("/") ? path : path + "/";
    }

    /** The parent folder, or ROOT for a top-level path. */
    public static String getParent(String path) {
        String parent = new File(path).getParent();
        return parent == null ? ROOT : parent;
    }

    /** Tells the kind of a file by the extension of name. */
    public static FileType getFileType(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "m3u": case "m3u8":
                return FileType.PLAYLIST;
            default:
                return FileType.values()[files.FileType.fromExtension(ext).ordinal()];
        }
    }
}
