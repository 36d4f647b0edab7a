// Stand-in for Glide's InputStreamRewinder.Factory.
package com.bumptech.glide.load.data;

import com.google.android.gms.internal.ads.ge0;

public class l_2 {
    public l_2(ge0 arrayPool) {
    }
}
