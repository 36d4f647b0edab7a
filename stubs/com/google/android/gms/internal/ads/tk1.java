// Stand-in for ExoPlayer track selection parameters (ads copy)
package com.google.android.gms.internal.ads;

public class tk1 {
    public int a = Integer.MAX_VALUE, b = Integer.MAX_VALUE;
    public boolean c;
}
