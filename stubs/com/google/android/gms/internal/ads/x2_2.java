// Stand-in for ExoPlayer FlagSet (ads copy)
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public class x2_2 {
    public SparseBooleanArray a = new SparseBooleanArray();

    public int a(int index) {
        return a.keyAt(index);
    }
}
