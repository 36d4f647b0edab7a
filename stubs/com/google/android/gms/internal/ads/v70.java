// Stand-in for Google Mobile Ads internals
package com.google.android.gms.internal.ads;

public class v70 {
    public v70(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
    }
}
