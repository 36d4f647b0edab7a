// Stand-in for Google Mobile Ads mediation adapter wrapper
package com.google.android.gms.internal.ads;

public class nn_2 {
    public Object adapter;
    public Object adapterCallback;
    public Object B;
}
