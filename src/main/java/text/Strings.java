/*
 * Joins the given strings with no separator between them.
 */
package text;

/** String helpers. */
public final class Strings {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
