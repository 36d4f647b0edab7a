package logging;

import android.util.Log;

/** Logs errors the downloads go on from. */
public final class Logger {
    public static void logError(Throwable error) {
        Log.e("Download", String.valueOf(error.getMessage()), error);
    }
}
