// Stand-in for ExoPlayer DefaultHttpDataSource.Factory (ads copy)
package com.google.android.gms.internal.ads;

public class ld1 {
    public ld1(String userAgent, int connectTimeout, int readTimeout, boolean redirects, Object listener) {
    }
}
