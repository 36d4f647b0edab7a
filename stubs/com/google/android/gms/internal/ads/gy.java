// Stand-in for Google Mobile Ads internals
package com.google.android.gms.internal.ads;

public class gy {
    public gy(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
    }
}
