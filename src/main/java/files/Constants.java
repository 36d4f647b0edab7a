package files;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Path and file-name helpers shared by the download, file and picker screens.
 */
public class Constants {
    public static final String ROOT = "/";
    public static final String BASE_DIR = "/storage/emulated/0";
    /** The folder part of an app-specific directory path, which is cut to find the volume. */
    public static final String SUFFIX = "/Android/data/";

    /** Text after the last dot of the name, or "". */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot < name.lastIndexOf('/') ? "" : name.substring(dot + 1);
    }

    public static boolean hasExtension(String name) {
        return !getExtension(name).isEmpty();
    }

    /** Last path component. */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** File name without its extension. */
    public static String getBaseName(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot <= 0 ? name : name.substring(0, dot);
    }

    /** Everything before the last path component; ROOT for a top-level entry. */
    public static String getParentPath(String path) {
        int slash = path.lastIndexOf('/');
        return slash <= 0 ? ROOT : path.substring(0, slash);
    }

    public static String getDirectory(String path) {
        return getParentPath(path);
    }

    /** Adds an extension to a name: ("a", "mp4") and ("a", ".mp4") both give "a.mp4". */
    public static String combine(String name, String extension) {
        return extension.startsWith(".") ? name + extension : name + "." + extension;
    }

    public static File getFile(String parent, String name) {
        return new File(parent, name);
    }

    /** The file of that name in the folder; nothing is created on disk. */
    public static File createFile(String parent, String name) {
        return new File(parent, name);
    }

    /**
     * The path of file relative to root (empty for root itself), or null when file is not inside
     * root.
     */
    public static String resolveUnder(File file, File root) {
        String path = file.getAbsolutePath();
        String rootPath = root.getAbsolutePath();
        if (path.equals(rootPath)) {
            return "";
        }
        String prefix = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return path.startsWith(prefix) ? path.substring(prefix.length()) : null;
    }

    /** Entries of the folder; empty when it cannot be read. */
    public static List<File> listFiles(String path) {
        File[] files = new File(path).listFiles();
        return files == null ? Collections.emptyList() : new ArrayList<>(Arrays.asList(files));
    }

    /** The name in composed Unicode form, trimmed. */
    public static String normalizeName(String name) {
        return Normalizer.normalize(name, Normalizer.Form.NFC).trim();
    }
}
