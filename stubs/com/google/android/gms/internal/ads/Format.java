// Stand-in for ExoPlayer Format (ads copy)
package com.google.android.gms.internal.ads;

import java.util.List;

public class Format {
    public String a, m;
    public int d, e, E, r = -1, s = -1;
    public List o;

    public Format(FormatBuilder b) {
        a = b.a;
        m = b.m;
        d = b.d;
        e = b.e;
        E = b.D;
        o = b.n;
    }

    /** Pixel count, or -1 without a size. */
    public int a() {
        return r == -1 || s == -1 ? -1 : r * s;
    }
}
