package adconfig;

import adplacement.AdPlacement;

/**
 * The placement the browser's first-page interstitial uses.
 */
public final class InterstitialPlacement {
    public static final AdPlacement DURING_WEB_BROWSING = AdPlacement.DURING_WEB_BROWSING;
}
