// Stand-in for the Mobile Ads InterstitialAd (renamed t7.a): loading never fills, so the load callback is told it failed.
package t7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, h7.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.c(new h7.j_2(3, "No fill.")));
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
