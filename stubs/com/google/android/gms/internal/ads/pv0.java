// Stand-in for Guava ImmutableList factory (ads copy)
package com.google.android.gms.internal.ads;

public class pv0 {
    public static ImmutableList asImmutableList(int count, Object[] items) {
        ImmutableList list = new ImmutableList();
        for (int n = 0; n < count; n++) {
            list.add(items[n]);
        }
        list.size = count;
        return list;
    }
}
