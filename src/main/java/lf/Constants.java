package lf;

import java.io.File;
import java.io.IOException;

/** File paths and kinds for the file lists. */
public final class Constants {
    /** The path of the top of the storage tree. */
    public static final String ROOT_PATH = "/";

    /** The path of child relative to root, or null when child is not inside root. */
    public static String relativize(File root, File child) {
        String rootPath = root.getAbsolutePath();
        String childPath = child.getAbsolutePath();
        if (childPath.equals(rootPath)) {
            return "";
        }
        String prefix = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return childPath.startsWith(prefix) ? childPath.substring(prefix.length()) : null;
    }

    /** The kind of file the name's extension names. */
    public static FileType getFileType(String name) {
        int dot = name.lastIndexOf('.');
        MediaType type = dot < 0 ? MediaType.OTHER : MediaTypes.typeOf(name.substring(dot + 1));
        switch (type) {
            case IMAGE:
                return FileType.IMAGE;
            case AUDIO:
                return FileType.AUDIO;
            case VIDEO:
                return FileType.VIDEO;
            case PLAYLIST:
                return FileType.PLAYLIST;
            default:
                return FileType.OTHER;
        }
    }

    /** The parent of path, or ROOT_PATH at the top. */
    public static String getParentPath(String path) {
        String parent = new File(path).getParent();
        return parent != null ? parent : ROOT_PATH;
    }

    /**
     * A file named name in the folder parent that does not exist yet: "a.mp4", then "a (1).mp4" and
     * so on. Throws when parent is not a writable folder.
     */
    public static File uniqueFile(String parent, String name) throws IOException {
        File folder = new File(parent);
        if (!folder.isDirectory() || !folder.canWrite()) {
            throw new IOException("Can't write to " + parent);
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        File file = new File(folder, name);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, base + " (" + i + ")" + extension);
        }
        return file;
    }
}
