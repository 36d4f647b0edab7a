// Stand-in for an ads fingerprint entry: its hash.
package com.google.android.gms.internal.ads;

public final class ed_2 {
    public long b;
}
