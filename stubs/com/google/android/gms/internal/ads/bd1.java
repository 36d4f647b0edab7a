// Stand-in for Google Mobile Ads internals (dependency provider)
package com.google.android.gms.internal.ads;

public class bd1 {
    public static bd1 b(Object factory) {
        return new bd1();
    }
}
