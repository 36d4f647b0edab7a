// Stand-in for the Mobile Ads SDK's logger.
package common;

import android.util.Log;

public final class AdsLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error() {
        Log.e("Ads", "error");
    }
}
