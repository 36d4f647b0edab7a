// Stand-in for Google Mobile Ads internals (data source settings)
package com.google.android.gms.internal.ads;

public class w3_2 {
    public int u = 8000, v = 8000;
    public Object w;

    public w3_2(int kind) {
    }
}
