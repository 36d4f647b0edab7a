package analytics;

import android.util.Log;

/** Screen views for usage statistics. */
public final class ScreenTracker {
    public static void logScreen(String screen) {
        Log.i("Screen", screen);
    }
}
