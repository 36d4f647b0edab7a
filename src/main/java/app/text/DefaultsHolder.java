package app.text;

/** String helpers for label and extra parsing. */
public final class DefaultsHolder {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Index of the first non-digit at or after start, or the text's length when there is none. */
    public static int indexOfNonDigit(int start, String text) {
        int i = start;
        while (i < text.length() && Character.isDigit(text.charAt(i))) {
            i++;
        }
        return i;
    }
}
