// Stand-in for the Mobile Ads native-ad view delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class NativeAdViewDelegate {
    public boolean destroyed;

    /** Destroys the view's ad. */
    public void destroy() throws RemoteException {
        destroyed = true;
    }
}
