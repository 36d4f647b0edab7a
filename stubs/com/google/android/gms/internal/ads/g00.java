// Stand-in for Google Mobile Ads internals (chained step)
package com.google.android.gms.internal.ads;

public class g00 {
    public g00(h00 helper, Object session, Object item, int kind) {
    }
}
