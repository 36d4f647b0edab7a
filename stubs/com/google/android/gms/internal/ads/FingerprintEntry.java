// Stand-in for an ads fingerprint entry: its hash.
package com.google.android.gms.internal.ads;

public final class FingerprintEntry {
    public long hash;
}
