// Stand-in for an ad SDK holder of the viewability listener.
package com.google.android.gms.internal.ads;

public class h90 {
    public Object v;
}
