// Stand-in for Google Mobile Ads internals (result listener)
package com.google.android.gms.internal.ads;

public class tn0 {
    public void b(int id, String text) {
    }

    public void a(Object result) {
    }
}
