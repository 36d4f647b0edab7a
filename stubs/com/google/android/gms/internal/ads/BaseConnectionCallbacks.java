// Stand-in for Play services connection callbacks (ads copy)
package com.google.android.gms.internal.ads;

public interface BaseConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
