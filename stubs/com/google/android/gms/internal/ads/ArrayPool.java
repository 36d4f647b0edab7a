// Stand-in for Glide's ArrayPool.
package com.google.android.gms.internal.ads;

public class ArrayPool {
}
