// Stand-in for ExoPlayer PS pack header reader (ads copy)
package com.google.android.gms.internal.ads;

public class k7_2 {
    /** Reads the 33-bit system clock reference that follows a pack start code. */
    public static long readScrValueFromPack(mediautil.ParsableBytes b) {
        int p = b.position;
        if (b.limit - p < 9) {
            return -9223372036854775807L;
        }
        byte[] d = b.data;
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) != 4 || (d[p + 4] & 4) != 4 || (d[p + 5] & 1) != 1 || (d[p + 8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((d[p] & 0x38L) >> 3) << 30 | (d[p] & 3L) << 28 | (d[p + 1] & 0xFFL) << 20
                | ((d[p + 2] & 0xF8L) >> 3) << 15 | (d[p + 2] & 3L) << 13 | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
    }
}
