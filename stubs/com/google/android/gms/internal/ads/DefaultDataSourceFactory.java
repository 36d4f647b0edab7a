// Stand-in for ExoPlayer DefaultDataSource.Factory (ads copy)
package com.google.android.gms.internal.ads;

import android.content.Context;

public class DefaultDataSourceFactory extends DataSourceFactory {
    public DefaultDataSourceFactory(Context context, DefaultHttpDataSourceFactory base) {
    }
}
