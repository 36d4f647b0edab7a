// Stand-in for the Mobile Ads interstitial implementation: a loaded interstitial with its service; never made, as loads never fill.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class ol_2 extends t7.InterstitialAd {
    public o7.j0_2 service;

    @Override
    public void show(Activity activity) {
    }
}
