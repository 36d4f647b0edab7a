// Stand-in for ExoPlayer track (ads copy)
package com.google.android.gms.internal.ads;

public class sf1 {
}
