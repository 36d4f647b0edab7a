// Stand-in for Media3 Log, with the Assertions checks its callers use
package x1;

public class Log {
    public static void w(String message, Throwable error) {
        android.util.Log.w("Media", message, error);
    }

    public static void e(String message, Throwable error) {
        android.util.Log.e("Media", message, error);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void w(String message) {
        android.util.Log.w("Media", message);
    }

    /** Checks a parsing condition: false throws IllegalArgumentException with message. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
