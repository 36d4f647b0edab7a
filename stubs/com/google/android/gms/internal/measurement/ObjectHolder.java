// Stand-in for a library holder of one object w (and a second, v, set later).
package com.google.android.gms.internal.measurement;

public class ObjectHolder {
    public Object w;
    public Object v;

    public ObjectHolder(Object w) {
        this.w = w;
    }
}
