// Stand-in for Google Mobile Ads internals (data source settings)
package com.google.android.gms.internal.ads;

public class w3_2 {
    public int connectTimeout = 8000, readTimeout = 8000;
    public Object transferObserver;

    public w3_2(int kind) {
    }
}
