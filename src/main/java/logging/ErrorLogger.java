package logging;

import android.util.Log;

/** Logs errors the app recovers from. */
public final class ErrorLogger {
    public static void log(Throwable error) {
        Log.w("App", error);
    }
}
