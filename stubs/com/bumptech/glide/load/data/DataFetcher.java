// Stand-in for Glide DataFetcher
package com.bumptech.glide.load.data;

public class DataFetcher {
    public Object e() {
        return null;
    }
}
