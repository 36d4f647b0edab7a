// Stand-in for Media3 Log
package x1;

import android.util.Log;

public class b_2 {
    public static void I(String message, Throwable error) {
        Log.w("Media", message, error);
    }

    public static void q(String message, Throwable error) {
        Log.e("Media", message, error);
    }

    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void j(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void H(String message) {
        Log.w("Media", message);
    }

    /** Checks a parsing condition: false throws IllegalArgumentException with message. */
    public static void e(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
