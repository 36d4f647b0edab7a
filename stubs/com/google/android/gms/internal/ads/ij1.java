// Stand-in for ExoPlayer internals (ads copy)
package com.google.android.gms.internal.ads;

public class ij1 {
}
