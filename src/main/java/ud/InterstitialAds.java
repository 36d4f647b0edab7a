package ud;

/**
 * The interstitial displayer under the name the after-download receiver uses.
 */
public interface InterstitialAds extends interstitial.AdDisplayer {
}
