package logging;

import android.util.Log;

/** Logs errors that the app handles and goes on from. */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    public static void report(Throwable error) {
        Log.w(TAG, error);
    }

    /** Logs the error with the input that caused it. */
    public static void reportWithData(Throwable error, String data) {
        Log.w(TAG, data, error);
    }

    public static void log(Throwable error) {
        Log.w(TAG, error);
    }
}
