package text;

/** File-name helpers. */
public final class KeyFormatter {

    /** Gives name with ".extension" added unless it already ends so, in any case. */
    public static String format(String name, String extension) {
        String suffix = "." + extension;
        return name.toLowerCase().endsWith(suffix.toLowerCase()) ? name : name + suffix;
    }
}
