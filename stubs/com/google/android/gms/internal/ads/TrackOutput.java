// Stand-in for ExoPlayer TrackOutput (ads copy)
package com.google.android.gms.internal.ads;

public interface TrackOutput {
    void b(Format format);
}
