// Stand-in for Google Mobile Ads internals (adapter failure)
package com.google.android.gms.internal.ads;

public class sn0 extends Exception {
    public sn0(Throwable cause) {
        super(cause);
    }
}
