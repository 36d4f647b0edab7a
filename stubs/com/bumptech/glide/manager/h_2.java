// Stand-in for Glide Lifecycle: adds (n) and removes (v) lifecycle listeners.
package com.bumptech.glide.manager;

public interface h_2 {
    void n(i listener);

    void v(i listener);
}
