// Stand-in for Guava ImmutableList factory (ads copy)
package com.google.android.gms.internal.ads;

public class pv0 {
    public static gw0 asImmutableList(int count, Object[] items) {
        gw0 list = new gw0();
        for (int n = 0; n < count; n++) {
            list.add(items[n]);
        }
        list.x = count;
        return list;
    }
}
