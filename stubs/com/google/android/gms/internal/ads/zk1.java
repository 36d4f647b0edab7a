// Stand-in for ExoPlayer track info (ads copy)
package com.google.android.gms.internal.ads;

public class zk1 {
    public zk1(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionParameters params, int support, boolean withinSize) {
    }
}
