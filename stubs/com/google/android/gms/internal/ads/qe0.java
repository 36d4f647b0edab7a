// Stand-in for Google Mobile Ads internals (adapter holder)
package com.google.android.gms.internal.ads;

public class qe0 {
    public Object b;
}
