// Stand-in for an ad-network connectivity tracker (i5): keeps whether a network is connected.
package i5;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStateTracker {
    public static final int TAG = 0;

    public final Context context;
    public boolean connected;

    public NetworkStateTracker(Context context) {
        this.context = context;
    }

    public boolean readState() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void setState(boolean connected) {
        this.connected = connected;
    }
}
