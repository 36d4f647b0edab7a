// Stand-in for ExoPlayer DefaultHttpDataSource.Factory (ads copy)
package com.google.android.gms.internal.ads;

public class DefaultHttpDataSourceFactory {
    public DefaultHttpDataSourceFactory(String userAgent, int connectTimeout, int readTimeout, boolean redirects, Object listener) {
    }
}
