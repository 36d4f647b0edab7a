/*
 * True only for a non-null string with at least one character.
 */
package text;

public final class TextUtil {
    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
