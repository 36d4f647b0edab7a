// Stand-in for a library class used as an event dispatcher holder (handler v, listener w).
package com.google.android.gms.internal.ads;

public class f50 {
    public Object v;
    public Object w;

    public f50(Object w) {
        this.w = w;
    }

    public f50(Object pool, int kind, Object encoder) {
        this.w = encoder;
    }
}
