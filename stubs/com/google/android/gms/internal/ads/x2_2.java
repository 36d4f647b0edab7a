// Stand-in for ExoPlayer FlagSet (ads copy)
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public class x2_2 {
    public SparseBooleanArray flags = new SparseBooleanArray();

    public int get(int index) {
        return flags.keyAt(index);
    }
}
