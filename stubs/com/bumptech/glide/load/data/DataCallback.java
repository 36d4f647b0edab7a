// Stand-in for Glide DataFetcher.DataCallback
package com.bumptech.glide.load.data;

public interface DataCallback {
    void onLoadFailed(Exception error);

    void onDataReady(Object data);
}
