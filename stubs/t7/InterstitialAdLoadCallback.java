// Stand-in for the Mobile Ads InterstitialAdLoadCallback.
package t7;

public abstract class InterstitialAdLoadCallback {
    public abstract void c(h7.LoadAdError error);

    public abstract void e(Object ad);
}
