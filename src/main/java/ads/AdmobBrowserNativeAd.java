/*
 * Browser native ad: uses the variant-0 (browser) settings of AdmobNativeAd, and variant2 picks
 * the ad unit: 0 gives the first ID and any other value the second.
 */
package ads;

public final class AdmobBrowserNativeAd extends AdmobNativeAd {
    public final int variant2;

    public AdmobBrowserNativeAd(int variant2) {
        super(0);
        this.variant2 = variant2;
    }

    @Override
    public final String getAdUnitId() {
        switch (variant2) {
            case 0:
                return "ca-app-pub-0000000000000000/0000000001";
        }
        return "ca-app-pub-0000000000000000/0000000002";
    }
}
