// Stand-in for Guava FutureCallback (ads copy)
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void j(Object result);

    void w(Throwable error);
}
