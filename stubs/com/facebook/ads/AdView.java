// Stand-in for the Facebook Audience Network banner view: an empty layout, no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    /** Lets the parent API reach the view's own configuration handling. */
    public static void access$001(AdView view, Configuration newConfig) {
        view.onConfigurationChanged(newConfig);
    }
}
