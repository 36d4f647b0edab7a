// Stand-in for Play services connection callbacks (ads copy)
package com.google.android.gms.internal.ads;

public interface li {
    void W(int cause);

    void Y();
}
