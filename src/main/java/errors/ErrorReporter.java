package errors;

import android.util.Log;

/** Logs errors the app catches and goes on from. */
public class ErrorReporter {
    public static void report(Throwable error) {
        Log.w("ErrorReporter", error);
    }
}
