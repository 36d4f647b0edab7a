// Stand-in for a player component (tc) told about a broadcast with a reason code.
package com.google.android.gms.internal.ads;

public final class tc_2 {
    public int lastReason;

    public void c(int reason) {
        lastReason = reason;
    }
}
