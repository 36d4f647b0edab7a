// Stand-in for a library class; here Glide's ArrayPool.
package com.google.android.gms.internal.ads;

public class ge0 {
}
