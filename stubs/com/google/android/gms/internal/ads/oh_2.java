// Stand-in for Google Mobile Ads flag holders: all off
package com.google.android.gms.internal.ads;

public class oh_2 {
    public static final oh_2 c = new oh_2(), j = new oh_2();

    public Object get() {
        return Boolean.FALSE;
    }
}
