// Stand-in for a renamed network type observer (mr0): keeps the network type code last reported.
package com.google.android.gms.internal.ads;

public final class mr0 {
    public int networkType;

    public static void c(mr0 observer, int networkType) {
        observer.networkType = networkType;
    }
}
