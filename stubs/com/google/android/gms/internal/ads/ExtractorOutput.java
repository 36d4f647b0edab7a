// Stand-in for ExoPlayer ExtractorOutput (ads copy)
package com.google.android.gms.internal.ads;

public interface ExtractorOutput {
    TrackOutput t(int id, int type);
}
