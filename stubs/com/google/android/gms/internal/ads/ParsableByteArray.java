// Stand-in for ExoPlayer ParsableByteArray (ads copy)
package com.google.android.gms.internal.ads;

public class ParsableByteArray {
    public byte[] a;
    public int b, c;

    public ParsableByteArray(int size) {
        a = new byte[size];
        c = size;
    }

    public int n() {
        return c - b;
    }

    public int v() {
        return a[b++] & 255;
    }

    public int q() {
        return v() << 24 | v() << 16 | v() << 8 | v();
    }
}
