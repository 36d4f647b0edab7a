// Stand-in for Glide LifecycleListener.
package com.bumptech.glide.manager;

public interface LifecycleListener {
    void onStart();
}
