// Stand-in for a library logger.
package gm;

import android.util.Log;

public final class AppLogger {
    public static void log(Throwable error) {
        Log.w("AppLogger", error);
    }

    public static void logWithInput(Throwable error, String input) {
        Log.w("AppLogger", input, error);
    }
}
