// Stand-in for Glide DataFetcher.DataCallback
package com.bumptech.glide.load.data;

public interface d_2 {
    void c(Exception error);

    void d(Object data);
}
