// Stand-in for Google Mobile Ads internals (event tracker)
package com.google.android.gms.internal.ads;

public interface yo0 {
    void f(uo0 event, Object detail, Throwable error);
}
