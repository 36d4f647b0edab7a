// Stand-in for the Mobile Ads interstitial service: takes the full-screen callback.
package o7;

import android.os.RemoteException;

public final class j0_2 {
    public s_2 callback;

    public void setFullScreenContentCallback(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
