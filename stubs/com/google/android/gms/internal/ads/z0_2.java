// Stand-in for ExoPlayer ExtractorOutput (ads copy)
package com.google.android.gms.internal.ads;

public interface z0_2 {
    u1_2 t(int id, int type);
}
