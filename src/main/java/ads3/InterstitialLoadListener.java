package ads3;

import h7.LoadAdError;

import adlog.AdEventLogger;
import dispatch.DispatchTask;
import threads.MainThreadExecutor;

public final class InterstitialLoadListener extends t7.InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;

    public InterstitialLoadListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    /**
     * Both this and onAdLoaded() clear loading, so a finished request never blocks loadIfNeeded(). Here ad
     * stays null, so a retry is possible.
     */
    @Override public void onAdFailedToLoad(LoadAdError adError) {
        manager.ad = null;
        manager.loading = false;
        adError.toString();
        AdEventLogger logger = manager.config;
        MainThreadExecutor.post(new DispatchTask(logger, 5));
    }

    @Override public void onAdLoaded(Object ad) {
        manager.ad = (t7.InterstitialAd) ad;
        manager.loading = false;
        String adUnitId = manager.config.adUnitId;
    }
}
