// Stand-in for Glide's connectivity monitor singleton: whether a network is up, refreshed off the main thread.
package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class s_2 {
    public static final Executor A = Executors.newSingleThreadExecutor();

    public final Context context;
    public volatile boolean connected;

    public s_2(Context context) {
        this.context = context;
    }

    /** Reads the network state again. */
    public void c() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
    }
}
