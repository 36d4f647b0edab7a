/*
 * Interstitial AdMob ad whose variant picks its ad unit ID. AdManager builds variant 0 for the
 * main layer and variant 1 for Layer1.
 */
package ads;

import settings.AdSettings;

public final class AdmobInterstitialAd extends adbase.AdmobAd {
    public final int variant;

    public AdmobInterstitialAd(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final boolean isAdsEnabled() {
        // Both branches return the same AdSettings flag, so the two interstitial slots are
        // switched on and off together.
        switch (this.variant) {
            case 0: {
                return AdSettings.getInstance().isAdsEnabled();
            }
        }
        return AdSettings.getInstance().isAdsEnabled();
    }

    @Override
    public final String getInterstitialAdUnitId() {
        // Variant 0 gets the first ID; every other variant falls through to the second.
        switch (this.variant) {
            case 0: {
                return "ca-app-pub-0000000000000000/0000000005";
            }
        }
        return "ca-app-pub-0000000000000000/0000000006";
    }
}
