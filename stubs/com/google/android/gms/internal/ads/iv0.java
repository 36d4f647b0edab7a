// Stand-in for Guava capacity helper (ads copy)
package com.google.android.gms.internal.ads;

public class iv0 {
    public static int expandedCapacity(int old, int needed) {
        return Math.max(needed, old + (old >> 1) + 1);
    }
}
