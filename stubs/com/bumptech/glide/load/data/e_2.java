// Stand-in for Glide DataFetcher
package com.bumptech.glide.load.data;

public class e_2 {
    public Object e() {
        return null;
    }
}
