// Stand-in for ExoPlayer track selection parameters (ads copy)
package com.google.android.gms.internal.ads;

public class TrackSelectionParameters {
    public int viewportWidth = Integer.MAX_VALUE, viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange;
}
