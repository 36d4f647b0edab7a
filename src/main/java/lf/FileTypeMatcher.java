package lf;

public final class FileTypeMatcher {
    /** True when type is the wanted kind. */
    public static boolean matches(FileType type, FileType wanted) {
        return type == wanted;
    }
}
