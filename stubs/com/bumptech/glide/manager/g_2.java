// Stand-in for Glide FrameWaiter: registers an activity.
package com.bumptech.glide.manager;

import android.app.Activity;

public interface g_2 {
    void g(Activity activity);
}
