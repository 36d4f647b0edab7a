// Stand-in for the Mobile Ads client logger.
package s7;

import android.util.Log;

public final class ClientLogger {
    public static void remoteCallFailed() {
        Log.w("Ads", "Remote call failed.");
    }

    public static void warn(Throwable e, String message) {
        Log.w("Ads", message, e);
    }

    public static void remoteCallFailed(int level) {
        Log.println(level, "Ads", "Remote call failed.");
    }
}
