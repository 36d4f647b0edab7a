// Stand-in for ExoPlayer analytics listener (ads copy)
package com.google.android.gms.internal.ads;

public interface tf1 {
    void j(sf1 track, ij1 info);
}
