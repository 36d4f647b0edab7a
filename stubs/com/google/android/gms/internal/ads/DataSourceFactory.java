// Stand-in for ExoPlayer DataSource.Factory (ads copy)
package com.google.android.gms.internal.ads;

public class DataSourceFactory {
}
