// Stand-in for the Mobile Ads NativeAdView: a frame holding a native ad's views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.NativeAdViewDelegate;

public final class NativeAdView extends FrameLayout {
    public NativeAdViewDelegate delegate;

    public NativeAdView(Context context) {
        super(context);
    }
}
