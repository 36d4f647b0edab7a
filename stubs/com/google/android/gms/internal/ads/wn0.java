// Stand-in for Google Mobile Ads internals (signal loader)
package com.google.android.gms.internal.ads;

public class wn0 {
    public Object signals;
}
