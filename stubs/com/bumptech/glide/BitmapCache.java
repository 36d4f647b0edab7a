// Stand-in for a Glide class holding a keyed map.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class BitmapCache {
    public final Map bitmaps = new HashMap();

    public BitmapCache() {
    }

    /** An image loader whose map caches loaded bitmaps by key. */
    public BitmapCache(int kind) {
    }
}
