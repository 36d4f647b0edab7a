// Stand-in for Google Mobile Ads internals
package com.google.android.gms.internal.ads;

public class il0 {
    public il0(Object a, Object b, Object c, int kind) {
    }
}
