// Stand-in for the Mobile Ads AdListener: told when an ad fails, shows, is clicked or closes.
package h7;

public abstract class AdListener {
    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
