/*
 * File-list native ad: uses the variant-2 settings of AdmobNativeAd, and variant4 picks the ad
 * unit: 0 gives the first ID and any other value the second.
 */
package ads;

public final class AdmobFileNativeAd extends AdmobNativeAd {
    public final int variant4;

    public AdmobFileNativeAd(int variant4) {
        super(2);
        this.variant4 = variant4;
    }

    @Override
    public final String getAdUnitId() {
        switch (this.variant4) {
            case 0:
                return "ca-app-pub-0000000000000000/0000000003";
        }
        return "ca-app-pub-0000000000000000/0000000004";
    }
}
