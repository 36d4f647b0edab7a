// Stand-in for the Mobile Ads client logger.
package s7;

import android.util.Log;

public final class h_2 {
    public static void d() {
        Log.w("Ads", "Remote call failed.");
    }

    public static void g(Throwable e, String message) {
        Log.w("Ads", message, e);
    }

    public static void h(int level) {
        Log.println(level, "Ads", "Remote call failed.");
    }
}
