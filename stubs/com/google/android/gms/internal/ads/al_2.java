// Stand-in for Google Mobile Ads internals (future fallback)
package com.google.android.gms.internal.ads;

public class al_2 {
    public al_2(Object owner, int kind) {
    }
}
