// Stand-in for Google Mobile Ads internals
package com.google.android.gms.internal.ads;

public class sm0 {
    public sm0(Object a, Object b, Object c) {
    }
}
