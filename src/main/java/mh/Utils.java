package mh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import defaults.DefaultsHolder;

/**
 * Broadcast registration, messages, the main looper and the network state.
 */
public final class Utils extends utils.AndroidUtils {
    public static Looper getMainLooper() {
        return Looper.getMainLooper();
    }

    /** Whether a network is connected. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) DefaultsHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
