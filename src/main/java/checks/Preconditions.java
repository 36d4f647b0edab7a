/*
 * Static checks that throw unchecked exceptions: IllegalStateException off the main thread,
 * NullPointerException for null.
 */
package checks;

import android.os.Looper;

/**
 * Argument and thread checks that throw on failure.
 */
public final class Preconditions {
    public static void checkMainThread(String message) {
        // A thread without a looper gets null here, so it fails as well.
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }

    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
