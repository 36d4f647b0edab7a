// Stand-in for Glide's Glide singleton: holds the pools and context the registry is built from.
package com.bumptech.glide;

import com.google.android.gms.internal.ads.ArrayPool;

import pool.BitmapCache;

public class Glide {
    public BitmapCache bitmapPool;
    public GlideContext glideContext;
    public ArrayPool arrayPool;
}
