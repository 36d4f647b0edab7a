// Stand-in for the Mobile Ads InterstitialAd: loading never fills, so the load callback is told it failed.
package t7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, h7.AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new h7.LoadAdError(3, "No fill.")));
    }

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
