// Stand-in for a Mobile Ads payload listener.
package com.google.android.gms.internal.ads;

public interface n8_2 {
    void f(o8_2 payload);
}
