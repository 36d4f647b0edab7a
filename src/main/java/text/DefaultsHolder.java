package text;

/** Text checks used when parsing names, paths and URLs. */
public final class DefaultsHolder {
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Index of the file extension in name (after the last dot), or from when there is no dot. */
    public static int tokenStart(int from, String name) {
        int dot = name.lastIndexOf('.');
        return dot >= from ? dot + 1 : from;
    }

    /** Index of the first character at or after from that is not a letter or digit. */
    public static int tokenEnd(int from, String text) {
        int i = Math.min(from, text.length());
        while (i < text.length() && Character.isLetterOrDigit(text.charAt(i))) {
            i++;
        }
        return i;
    }

    /** True when index is inside text and the character there is a path separator. */
    public static boolean isSeparatorAt(int index, String text) {
        return index >= 0 && index < text.length() && text.charAt(index) == '/';
    }
}
