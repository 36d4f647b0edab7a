// Stand-in for Glide's Downsampler.
package bitmap;

import android.util.DisplayMetrics;

import com.google.android.gms.internal.ads.ArrayPool;

import java.util.ArrayList;

import pool.BitmapCache;

public class BitmapSampler {
    /**
     * Stores nothing, unlike Glide's Downsampler.
     */
    public BitmapSampler(ArrayList parsers, DisplayMetrics metrics, BitmapCache pool, ArrayPool arrayPool) {
    }
}
