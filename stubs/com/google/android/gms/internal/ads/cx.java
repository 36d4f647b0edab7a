// Stand-in for Google Mobile Ads internals (component graph)
package com.google.android.gms.internal.ads;

public class cx {
    public bd1 h0, i0, c, z, j, B, x;
}
