// Stand-in for Google Mobile Ads flag: holds its default value
package com.google.android.gms.internal.ads;

public class ng {
    public final Object defaultValue;

    public ng(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
