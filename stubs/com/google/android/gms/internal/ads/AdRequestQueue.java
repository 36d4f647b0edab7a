// Stand-in for Google Mobile Ads internals (request queue)
package com.google.android.gms.internal.ads;

public class AdRequestQueue {
    public Object pending = new java.util.ArrayDeque();
    public Object activeRequest;
    public int u;

    public void f() {
    }
}
