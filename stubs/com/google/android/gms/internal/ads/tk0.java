// Stand-in for Google Mobile Ads internals
package com.google.android.gms.internal.ads;

public class tk0 {
    public tk0(Object a, int kind) {
    }
}
