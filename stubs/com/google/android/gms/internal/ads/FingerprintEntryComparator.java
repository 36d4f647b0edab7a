// Stand-in for an ads comparator: orders fingerprint entries by hash, highest first.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class FingerprintEntryComparator implements Comparator<Object> {
    public final int kind;

    public FingerprintEntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((FingerprintEntry) b).hash, ((FingerprintEntry) a).hash);
    }
}
