// Stand-in for Glide FrameWaiter: registers an activity.
package com.bumptech.glide.manager;

import android.app.Activity;

public interface FrameWaiter {
    void g(Activity activity);
}
