// Stand-in for ExoPlayer ExtractorOutput (ads copy)
package com.google.android.gms.internal.ads;

public interface z0_2 {
    TrackOutput t(int id, int type);
}
