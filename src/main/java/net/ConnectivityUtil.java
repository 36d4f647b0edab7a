/*
 * Reports whether the active network is connected, using the connectivity service fetched once in
 * the constructor.
 */
package net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is online. */
public final class ConnectivityUtil {
    public final ConnectivityManager manager;

    public ConnectivityUtil(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isConnected() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the call returns null, which reads as offline.
        return info != null && info.isConnected();
    }
}
