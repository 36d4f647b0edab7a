// Stand-in for ExoPlayer DefaultDataSource.Factory (ads copy)
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jc1 extends d81 {
    public jc1(Context context, DefaultHttpDataSourceFactory base) {
    }
}
