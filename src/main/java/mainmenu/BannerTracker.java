/*
 * Logs main-menu in-house banner impressions, at most one per banner, guarded by flags on the
 * tracker instance passed in.
 */
package mainmenu;

import inhouse.InHouseAds;

import prefs.PreferenceStore;

public final class BannerTracker {
    public boolean videoBannerShown;
    public boolean streamBannerShown;

    // Logs each in-house banner impression only once
    public static void trackBanners(BannerTracker tracker) {
        // The flag is checked first, so InHouseAds is only queried until this banner has been
        // logged.
        if (!tracker.videoBannerShown && InHouseAds.shouldShowBuyProInMenu()) {
            PreferenceStore.logImpression("in_house_banner_main_menu", "video_downloader_pro");
            tracker.videoBannerShown = true;
        }

        if (!tracker.streamBannerShown && InHouseAds.shouldShowStreamRecorderInMenu()) {
            PreferenceStore.logImpression("in_house_banner_main_menu", "stream_recorder");
            tracker.streamBannerShown = true;
        }
    }
}
