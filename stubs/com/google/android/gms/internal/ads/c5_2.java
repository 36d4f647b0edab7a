// Stand-in for ExoPlayer Format.Builder (ads copy)
package com.google.android.gms.internal.ads;

import java.util.List;

public class c5_2 {
    public String a, m;
    public int d, e, D;
    public List n;

    public void f(String mimeType) {
        m = mimeType;
    }
}
