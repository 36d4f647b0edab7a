// Stand-in for Google Mobile Ads internals (show failure)
package com.google.android.gms.internal.ads;

public class z40 extends Exception {
    public z40(Throwable cause) {
        super(cause);
    }
}
