// Stand-in for ExoPlayer's Log.
package mediautil;

import android.util.Log;

public final class MediaLog {
    /**
     * Fixed tag; ExoPlayer's takes one.
     */
    public static void warn(String message) {
        Log.w("Media", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Media", message, error);
    }
}
