// Stand-in for the Mobile Ads NativeAdView: a frame holding a native ad's views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.xi_2;

public final class NativeAdView extends FrameLayout {
    public xi_2 delegate;

    public NativeAdView(Context context) {
        super(context);
    }
}
