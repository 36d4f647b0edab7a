// Stand-in for an ads hashing helper: encodes a hash as 4 big-endian bytes.
package com.google.android.gms.internal.ads;

public final class dd_2 {
    public byte[] n0(long value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
