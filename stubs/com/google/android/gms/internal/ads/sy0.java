// Stand-in for Guava immediate future (ads copy)
package com.google.android.gms.internal.ads;

public class sy0 {
    public static futures.PendingResult v;
}
