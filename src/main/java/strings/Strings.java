package strings;

import android.util.Log;

/** String helpers shared by the app's utilities. */
public final class Strings {
    /** Joins the parts with nothing between them. */
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /** Joins the parts with nothing between them. */
    public static String concatAll(String... parts) {
        return String.join("", parts);
    }

    /** Logs a numeric value after the message. */
    public static void report(int value, String message) {
        Log.w("Strings", message + value);
    }

    /** Rejects a value that should not be there. */
    public static void unexpected(Object value) {
        throw new IllegalStateException("Unexpected: " + value);
    }
}
