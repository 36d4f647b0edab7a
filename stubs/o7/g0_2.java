// Stand-in for the Mobile Ads loader service: no ad is ever served, so each load tells the listener it failed.
package o7;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class g0_2 {
    final h7.AdListener listener;

    public g0_2(h7.AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Object request) throws RemoteException {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new h7.LoadAdError(3, "No fill.")));
        }
    }
}
