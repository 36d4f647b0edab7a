/*
 * Download-list native ad: uses the variant-1 settings of AdmobNativeAd, and variant3 picks the ad
 * unit: 0 gives the first ID and any other value the second.
 */
package ads;

public final class AdmobDownloadNativeAd extends AdmobNativeAd {
    public final int variant3;

    public AdmobDownloadNativeAd(int variant3) {
        super(1);
        this.variant3 = variant3;
    }

    @Override
    public final String getAdUnitId() {
        switch (this.variant3) {
            case 0:
                return "ca-app-pub-0000000000000000/0000000003";
        }
        return "ca-app-pub-0000000000000000/0000000004";
    }
}
