// Stand-in for ExoPlayer ParsableBitArray (ads copy)
package com.google.android.gms.internal.ads;

public class ParsableBitArray {
    public byte[] b;
    int position;

    /**
     * Unlike ExoPlayer, the limit is ignored and never checked against.
     */
    public ParsableBitArray(byte[] data, int limit, int kind, byte unused) {
        b = data;
    }

    public void p(int bitPosition) {
        position = bitPosition;
    }

    public void s(int count) {
        position += count;
    }

    /** Reads count bits, most significant first. */
    public int i(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, position++) {
            value = value << 1 | (b[position >> 3] >> (7 - (position & 7))) & 1;
        }
        return value;
    }
}
