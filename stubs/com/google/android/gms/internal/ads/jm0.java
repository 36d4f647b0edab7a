// Stand-in for Google Mobile Ads listener relay
package com.google.android.gms.internal.ads;

public interface jm0 {
    void l_3(Object listener);
}
