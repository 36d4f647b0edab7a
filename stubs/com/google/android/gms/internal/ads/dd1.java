// Stand-in for Google Mobile Ads internals (instance provider)
package com.google.android.gms.internal.ads;

public class dd1 extends bd1 {
    public static dd1 a(Object value) {
        return new dd1();
    }

    public static dd1 b(Object value) {
        return new dd1();
    }
}
