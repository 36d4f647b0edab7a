package app.numbers;

/** Lenient number parsing for quality labels. */
public final class NumberUtils {

    /** Parses a decimal int, or gives 0 when the text is null or not a number. */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when the text is non-empty and holds only digits. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
