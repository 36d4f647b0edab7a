// Stand-in for Glide's InputStreamRewinder.Factory.
package com.bumptech.glide.load.data;

import com.google.android.gms.internal.ads.ArrayPool;

public class l_2 {
    public l_2(ArrayPool arrayPool) {
    }
}
