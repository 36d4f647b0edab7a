/*
 * Hands out the main thread's looper as the Android framework reports it.
 */
package threads;

import android.os.Looper;

/** Thread helpers. */
public final class ThreadUtils {
    public static Looper getMainLooper() {
        return Looper.getMainLooper();
    }
}
