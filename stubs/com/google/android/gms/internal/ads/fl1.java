// Stand-in for Google Mobile Ads internals (request queue)
package com.google.android.gms.internal.ads;

public class fl1 {
    public Object x = new java.util.ArrayDeque();
    public Object y;
    public int u;

    public void f() {
    }
}
