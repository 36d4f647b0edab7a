// Stand-in for Google Mobile Ads internals (event)
package com.google.android.gms.internal.ads;

public class so0 {
    public Object u, v;
}
