// Stand-in for a renamed library holder of one object w.
package com.google.android.gms.internal.measurement;

public class l4_2 {
    public Object w;
    public Object v;

    public l4_2(Object w) {
        this.w = w;
    }
}
