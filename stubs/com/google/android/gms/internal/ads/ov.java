// Stand-in for Google Mobile Ads internals (ad web view)
package com.google.android.gms.internal.ads;

public interface ov extends pl {
    void w1(String name, kk_2 handler);

    void s1();

    ov M();

    void N();
}
