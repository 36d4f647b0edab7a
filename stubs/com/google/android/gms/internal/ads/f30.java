// Stand-in for ExoPlayer TrackGroup (ads copy)
package com.google.android.gms.internal.ads;

public class f30 {
    public int a;
    public Format[] d;
}
