package ads;

import android.view.View;
import android.view.ViewGroup;

import adbase.AdmobAd;
import adbase.InHouseAdItem;
import ads3.NativeAdLoader;
import links.MarketLinks;
import prefs.PreferenceStore;

/**
 * The ad row of the download or file list: the list's two AdMob native ads are requested into it,
 * and its in-house banner opens the store page of the app it advertises.
 */
public final class ListAdRow {
    /** Requests the list's AdMob native ads (layer 1, then the main one) into row; returns the first. */
    public static AdmobAd load(ViewGroup row, boolean downloads) {
        if (downloads && AdManager.downloadNativeAdPrimary == null) {
            AdManager.downloadNativeAdPrimary = new AdmobDownloadNativeAd(0);
            AdManager.downloadNativeAdSecondary = new AdmobDownloadNativeAd(1);
        } else if (!downloads && AdManager.fileNativeAdPrimary == null) {
            AdManager.fileNativeAdPrimary = new AdmobFileNativeAd(0);
            AdManager.fileNativeAdSecondary = new AdmobFileNativeAd(1);
        }
        AdmobAd[] ads = downloads ? new AdmobAd[] {AdManager.downloadNativeAdPrimary, AdManager.downloadNativeAdSecondary}
                : new AdmobAd[] {AdManager.fileNativeAdPrimary, AdManager.fileNativeAdSecondary};
        String slot = downloads ? "DownloadNativeBanner" : "FileNativeBanner";
        for (int i = 0; i < ads.length; i++) {
            if (ads[i].isAdsEnabled()) {
                new NativeAdLoader(row, ads[i], slot + (i == 0 ? "_AdMobLayer1" : "_AdMob"),
                        downloads ? "native_banner_download_list" : "native_banner_file_list", AdManager.adRequestPolicy).loadAd();
            }
        }
        return ads[0];
    }

    /** A tap on the in-house row opens the advertised app's store page and is logged. */
    public static void bindClick(View row, InHouseAdItem item, boolean downloads) {
        row.setOnClickListener(v -> {
            MarketLinks.openMarketOrSite(v.getContext(), "market://details?id=valnonix.apps.sr&referrer=utm_source%3D"
                    + v.getContext().getPackageName() + "%26utm_campaign%3Din_house");
            PreferenceStore.logClick(downloads ? "in_house_banner_download_list" : "in_house_banner_file_list", item.name);
        });
    }
}
