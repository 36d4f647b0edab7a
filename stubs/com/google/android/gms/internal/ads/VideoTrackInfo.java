// Stand-in for ExoPlayer video track info (ads copy)
package com.google.android.gms.internal.ads;

public class VideoTrackInfo {
    public VideoTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionParameters params, int support, boolean withinSize) {
    }
}
