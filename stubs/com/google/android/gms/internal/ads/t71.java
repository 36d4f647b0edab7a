// Stand-in for ExoPlayer DataSource.Factory interface (ads copy)
package com.google.android.gms.internal.ads;

public interface t71 {
    DataSourceFactory createDataSourceFactory();
}
