// Stand-in for ExoPlayer CeaUtil (ads copy)
package com.google.android.gms.internal.ads;

public class i81 {
    public static final Object L = new Object();

    public static void consumeCcData(long time, ParsableByteArray data, TrackOutput[] outputs) {
    }
}
