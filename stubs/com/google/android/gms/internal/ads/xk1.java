// Stand-in for ExoPlayer track info factory (ads copy)
package com.google.android.gms.internal.ads;

public interface xk1 {
    ImmutableList i(int rendererIndex, TrackGroup group, int[] support);
}
