// Stand-in for ExoPlayer TrackGroup (ads copy)
package com.google.android.gms.internal.ads;

public class TrackGroup {
    public int a;
    public Format[] d;
}
