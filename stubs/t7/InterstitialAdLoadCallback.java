// Stand-in for the Mobile Ads InterstitialAdLoadCallback.
package t7;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(h7.LoadAdError error);

    public abstract void onAdLoaded(Object ad);
}
