// Stand-in for the Mobile Ads loader-builder service: keeps the options it is given.
package o7;

import android.os.RemoteException;

public final class f0_2 {
    public h7.AdListener listener;
    Object renderer, options;

    public void w3(Object videoRendererFactory) throws RemoteException {
        renderer = videoRendererFactory;
    }

    public void U3(Object nativeOptions) throws RemoteException {
        options = nativeOptions;
    }
}
