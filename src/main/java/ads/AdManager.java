/*
 * Keeps the app's ad objects in static fields and builds them on first use.
 * getInterstitialDisplayer assembles a chain of AdMob interstitial layers, chosen by remote
 * config, and wraps it in two InterstitialDisplayer layers; one of them checks a stored time
 * interval. showWebBrowsingInterstitial goes through that path only when a separate first-ad
 * TimeGuard is due and the web-browsing placement is enabled. The static retry and request
 * policies are shared by every in-house ad item that InHouseAdItems builds.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import request.RequestPolicy;

import retry.RetryPolicy;

import java.util.ArrayList;
import java.util.List;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;

public abstract class AdManager {
    public static InHouseAdItems inHouseAdsPrimary;
    public static InHouseAdItems inHouseAdsSecondary;
    public static InHouseAdItems inHouseAdsTertiary;
    public static AdmobBrowserNativeAd browserNativeAd;
    public static AdmobBrowserNativeAd browserNativeAdSecondary;
    public static AdmobDownloadNativeAd downloadNativeAdPrimary;
    public static AdmobFileNativeAd fileNativeAdPrimary;
    public static AdmobDownloadNativeAd downloadNativeAdSecondary;
    public static AdmobFileNativeAd fileNativeAdSecondary;
    public static AdmobInterstitialAd interstitialAd;
    public static AdmobInterstitialAd interstitialLayer1Ad;
    public static interstitial.InterstitialDisplayer interstitialDisplayer;
    public static timing.TimeGuard firstAdDelayPrefs;
    /**
     * Assigned once in the static block at the bottom and read by InHouseAdItems for each item it
     * creates, so all in-house ads share one retry policy and one request policy.
     */
    public static final RetryPolicy adRetryPolicy;
    public static final RequestPolicy adRequestPolicy;

    /**
     * Keeps the entries of list that appear in list2, in list's order. For example, list [A, B]
     * with list2 [B, C] gives [B]. If list2 is empty, contains "ALL", or matches nothing (list2
     * [C]), the original list comes back unchanged, so a bad config never empties the layer set.
     */
    public static List filterLayers(List list, List list2) {
        if (!(list2.isEmpty()) && !(list2.contains("ALL"))) {
            List arrayList = new ArrayList(list.size());
            for (Object item : list) {
                // Each entry of list is cast to String, so list must hold only strings.
                if (list2.contains((String) item)) {
                    arrayList.add(item);
                }
            }
            if (arrayList.size() > 0) {
                return arrayList;
            }
        }
        return list;
    }

    /**
     * Builds the displayer once and caches it, so later calls return the same object and ignore
     * config changes. The layers are wrapped from the inside out: the layer chain, then a
     * time-guarded InterstitialDisplayer(1), then an outer InterstitialDisplayer(0) whose helper
     * is the application.
     */
    public static interstitial.AdDisplayer getInterstitialDisplayer() {
        if (interstitialDisplayer == null) {
            MyApplication instance = MyApplication.getInstance();
            // Interval between interstitials, read from the ads_interstitial_interval key together
            // with the config's default and minimum constants. It later feeds the TimeGuard that
            // keys on LAST_AD_SHOW_TIME_KEY.
            long delay = adconfig.AdConfig.getLong("ads_interstitial_interval", adconfig.AdConfig.source, adconfig.AdConfig.defaultInterval, adconfig.AdConfig.minimumInterval);
            List unused = chains.InterstitialLayerChain.layerNames;
            MyApplication context = MyApplication.getInstance();
            // One callbacks object and one LayerCallback are passed to every layer, so the layers
            // in the chain report through the same objects.
            app.media.support.CompositeCallbacks callbacks = new app.media.support.CompositeCallbacks(11);
            interstitial.AdLayerChain chain = new chains.InterstitialLayerChain();
            chain.layers = new ArrayList(4);
            chain.currentIndex = 0;
            interstitial.LayerCallback layerCallback = new interstitial.LayerCallback(chain, 0);
            List list = adconfig.AdConfig.getStringList("ads_interstitial_layers");
            // Config names outside InterstitialLayerChain.layerNames are dropped. If neither AdMob
            // name survives the filter, the chain is left with no layers.
            list = filterLayers(chains.InterstitialLayerChain.layerNames, list);
            // Layer1 is checked before the main AdMob layer, so when both are configured it sits
            // at index 0 of chain.layers, ahead of the other one.
            if (list.contains("Interstitial_AdMobLayer1")) {
                // The AdmobInterstitialAd objects are kept in static fields and reused instead of
                // being recreated.
                if (interstitialLayer1Ad == null) {
                    interstitialLayer1Ad = new AdmobInterstitialAd(1);
                }
                ads3.InterstitialAdManager layer1 = new ads3.InterstitialAdManager(context, interstitialLayer1Ad, "Interstitial_AdMobLayer1", callbacks, layerCallback);
                chain.layers.add(layer1);
            }
            if (list.contains("Interstitial_AdMob")) {
                if (interstitialAd == null) {
                    interstitialAd = new AdmobInterstitialAd(0);
                }
                ads3.InterstitialAdManager layer = new ads3.InterstitialAdManager(context, interstitialAd, "Interstitial_AdMob", callbacks, layerCallback);
                chain.layers.add(layer);
            }
            interstitial.InterstitialDisplayer guarded = new interstitial.InterstitialDisplayer(1);
            guarded.delegate = chain;
            // Stores the last show time under LAST_AD_SHOW_TIME_KEY in the
            // PrefsTimeGuardedInterstitialDisplayer preferences, using the configured interval.
            timing.TimeGuard storage = new timing.TimeGuard("PrefsTimeGuardedInterstitialDisplayer", "LAST_AD_SHOW_TIME_KEY", delay);
            guarded.helper = storage;
            interstitial.InterstitialDisplayer displayer = new interstitial.InterstitialDisplayer(0);
            displayer.helper = instance;
            displayer.delegate = guarded;
            interstitialDisplayer = displayer;
        }
        return interstitialDisplayer;
    }

    /**
     * Creates the first-ad TimeGuard only when it is null. showWebBrowsingInterstitial calls this
     * first, because it reads firstAdDelayPrefs straight away.
     */
    public static void initFirstAdDelay() {
        if (firstAdDelayPrefs == null) {
            // The TimeGuard uses a 5 interval and the FIRST_AD_SHOW_ON_PAGE_LOAD_DELAY_KEY key in
            // the PrefsInterstitialSingleton preferences.
            timing.TimeGuard storage = new timing.TimeGuard("PrefsInterstitialSingleton", "FIRST_AD_SHOW_ON_PAGE_LOAD_DELAY_KEY", 5L);
            firstAdDelayPrefs = storage;
            common.DefaultsHolder.appContext.getSharedPreferences("PrefsTimeGuardedInterstitialDisplayer", 0);
        }
    }

    public static void showWebBrowsingInterstitial(Activity activity) {
        AdManager.initFirstAdDelay();
        timing.TimeGuard firstAdDelay = AdManager.firstAdDelayPrefs;
        // Nothing is shown until the first-ad guard is due and the DURING_WEB_BROWSING placement
        // is enabled in config. Both conditions must hold before the displayer is built or used.
        if (firstAdDelay.isDue()) {
            if (adconfig.AdConfig.getInterstitialPlacements().contains(adconfig.InterstitialPlacement.DURING_WEB_BROWSING)) {
                // The cast holds because getInterstitialDisplayer always stores an
                // InterstitialDisplayer.
                interstitial.InterstitialDisplayer displayer = (interstitial.InterstitialDisplayer) AdManager.getInterstitialDisplayer();
                displayer.show(activity, "interstitial_web_browsing");
            }
        }
    }

    /**
     * iconRes is a drawable resource, and headlineRes and bodyRes are string resources. The view
     * must contain adIcon, adHeadline and adBody.
     */
    public static void bindNativeAdViews(View view, int iconRes, int headlineRes, int bodyRes) {
        // findViewById returns null when the id is missing from the view, and the call that
        // follows would then throw.
        ImageView imageView = (ImageView) view.findViewById(R.id.adIcon);
        imageView.setImageDrawable(common.DefaultsHolder.getDrawable(view.getContext(), iconRes));
        TextView textView = (TextView) view.findViewById(R.id.adHeadline);
        textView.setText(headlineRes);
        TextView textView2 = (TextView) view.findViewById(R.id.adBody);
        textView2.setText(bodyRes);
    }

    static {
        // The static finals are set here, once, when the class is loaded.
        adRetryPolicy = new RetryPolicy(5);
        adRequestPolicy = new RequestPolicy(3);
    }
}
