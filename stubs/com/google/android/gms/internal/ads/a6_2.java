// Stand-in for AndroidX ViewBoundsCheck.BoundFlags (ads copy)
package com.google.android.gms.internal.ads;

public class a6_2 {
    public int a, b, c, d, e;

    int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    /** True when the child/parent edge relations match every flag group set in a. */
    public boolean a() {
        int[] relations = {compare(d, b), compare(d, c) << 4, compare(e, b) << 8, compare(e, c) << 12};
        int[] masks = {7, 112, 1792, 28672};
        for (int n = 0; n < 4; n++) {
            if ((a & masks[n]) != 0 && (a & relations[n]) == 0) {
                return false;
            }
        }
        return true;
    }
}
