// Stand-in for Play services measurement flags: one flag, which gives its default value.
package com.google.android.gms.internal.measurement;

public final class Flag {
    private final Object value;

    Flag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
