/*
 * Builds the start page's banner loader lazily, the first time the view is reported visible or
 * loadAds is called. It merges the default layer list with a remote-config list through
 * AdManager.filterLayers. It adds up to two native ad layers, each only when its tag is in the
 * filtered list, then always adds an in-house layer, stores the loader and starts loading. The ad
 * objects live in static AdManager fields, so any other code reading those fields shares them.
 * adContainer must be assigned before the first load.
 */
package app.browser.startpage;

import android.view.ViewGroup;

import java.util.List;

import ads.AdManager;
import ads.AdmobBrowserNativeAd;
import ads.InHouseAdItems;

import ads3.NativeAdLoader;

import inhouse.InHouseBannerLayer;

import host.StartPageHost;

import banner.BannerListener;
import banner.BannerLoader;

import config.RemoteConfig;

/**
 * Handles the native banner ads
 */
public final class NativeBannerAds implements BannerListener {
    
    /**
     * Null until the first loadAds; once set, later loadAds calls do nothing, so each instance
     * builds at most one loader.
     */
    public BannerLoader adLoader;
    
    /**
     * Read once in loadAds as the parent for every layer and for the shared StartPageHost, so a
     * later change has no effect on an existing loader.
     */
    public ViewGroup adContainer;
    
    /**
     * StartPageView sets this to true at construction, and its onResume registers this listener
     * and then clears the flag.
     */
    public boolean registered;
    
    @Override
    public void onVisible() {
        // Repeated visibility events reuse the loader built by the first call.
        loadAds();
    }
    
    public void loadAds() {
        if (this.adLoader == null) {
            BannerLoader loader = new BannerLoader();
            final ViewGroup container = adContainer;
            // create view holder
            final StartPageHost startPageHost = new StartPageHost(container, 5);
            
            // lookup the actual layers
            final List<String> lookupLayers = RemoteConfig.getStringList("ads_browser_native_banner_layers");
            // Only tags that appear in the filtered list get a native layer below; the in-house
            // layer does not depend on this list.
            final List<String> layers = AdManager.filterLayers(BannerLoader.defaultLayers, lookupLayers);
            // setup each layer we can load
            if (layers.contains("BrowserNativeBanner_AdMobLayer1")) {
                // Created on first need and kept in a static field, so later start pages reuse the
                // same ad object with index 0.
                if (AdManager.browserNativeAd == null) {
                    AdManager.browserNativeAd = new AdmobBrowserNativeAd(0);
                }
                final AdmobBrowserNativeAd nativeBannerAd = AdManager.browserNativeAd;
                final NativeAdLoader layer = new NativeAdLoader(
                        container, // pass parent container
                        nativeBannerAd, // pass ad
                        "BrowserNativeBanner_AdMobLayer1", // layer tag
                        "native_banner_start_page",
                        startPageHost,
                        loader.requestPolicy
                );
                loader.addLayer(layer);
            }
            // The second native layer uses a separate ad object with index 1, so the two layers
            // never share an ad instance.
            if (layers.contains("BrowserNativeBanner_AdMob")) {
                // additional layer
                if (AdManager.browserNativeAdSecondary == null) {
                    AdManager.browserNativeAdSecondary = new AdmobBrowserNativeAd(1);
                }
                final AdmobBrowserNativeAd nativeBannerAd = AdManager.browserNativeAdSecondary;
                final NativeAdLoader layer = new NativeAdLoader(
                        container, // pass parent container
                        nativeBannerAd, // pass ad
                        "BrowserNativeBanner_AdMob", // layer tag
                        "native_banner_start_page",
                        startPageHost,
                        loader.requestPolicy
                );
                loader.addLayer(layer);
            }
            // add in house layer
            if (AdManager.inHouseAdsPrimary == null) {
                // The in-house layer is added unconditionally, so the loader has at least one
                // layer even when the filtered list is empty.
                AdManager.inHouseAdsPrimary = new InHouseAdItems(0);
            }
            final InHouseAdItems inHouseAds = AdManager.inHouseAdsPrimary;
            final InHouseBannerLayer inHouseBannerLayer = new InHouseBannerLayer(
                    container, inHouseAds, "BrowserNativeBanner_InHouse", "in_house_banner_start_page", startPageHost);
            loader.addLayer(inHouseBannerLayer);
            this.adLoader = loader;
            // trigger load
            loader.loadAd();
        }
    }
}
