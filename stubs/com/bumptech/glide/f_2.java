// Stand-in for a Glide class holding a keyed map.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map a = new HashMap();

    public f_2() {
    }

    /** An image loader whose map a caches loaded bitmaps by key. */
    public f_2(int kind) {
    }
}
