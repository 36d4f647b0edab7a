// Stand-in for the Mobile Ads mediation ad listener: logs load failures of a placement.
package com.google.ads.mediation;

public final class e_2 extends h7.AdListener {
    public Object logger;
    public String eventName;

    @Override
    public void onAdFailedToLoad(h7.LoadAdError error) {
        android.util.Log.i("Ads", eventName + ": " + error);
    }
}
