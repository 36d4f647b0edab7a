// Stand-in for Facebook Audience Network MediaView: an empty frame, as no ad loads.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
