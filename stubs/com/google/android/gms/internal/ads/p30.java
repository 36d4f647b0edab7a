// Stand-in for Google Mobile Ads overlay listener
package com.google.android.gms.internal.ads;

public interface p30 {
    void o(String name, int code, String orientation, boolean flag);
}
