/*
 * Tests one interstitial layer against a Robolectric shadow of the ad SDK's static interstitial
 * load. The shadow only records each request and never answers, so a layer stays loading until the
 * test fakes a load. The tests check three things. A missing personalisation consent adds npa=1 to
 * the AdMob network extras. A second loadIfNeeded sends nothing while a load is pending. After a
 * show, the next load waits 45 s.
 */
package ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.ol_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import ads.AdmobInterstitialAd;
import app.core.EventDispatcher;
import settings.AppSettings;
import valnonix.apps.vd.application.MyApplication;

/** One interstitial layer: what it asks the ad SDK for, and its next load after a show. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InterstitialAdManagerTest.SdkLoads.class, instrumentedPackages = "t7")
public class InterstitialAdManagerTest {

    /** Keeps the requests the layer sends to the ad SDK's interstitial load. */
    @Implements(className = "t7.InterstitialAd")
    public static class SdkLoads {
        /**
         * Static, so shared across tests; each test clears it first.
         */
        static final List<h7.AdRequest> requests = new ArrayList<>();

        @Implementation
        protected static void load(Context context, String adUnitId, h7.AdRequest request, t7.InterstitialAdLoadCallback callback) {
            requests.add(request);
        }
    }

    static String npa(h7.AdRequest request) {
        // Digs the AdMob adapter's extras bundle out of the request; no bundle means no npa value,
        // returned as null.
        Bundle extras = ((ads.BundleStore) ((EventDispatcher) request.extras).delegate).networkExtras.getBundle(AdMobAdapter.class.getName());
        return extras == null ? null : extras.getString("npa");
    }

    @Test
    public void asksForNonPersonalisedAdsWithoutConsent() {
        SdkLoads.requests.clear();
        InterstitialAdManager layer = new InterstitialAdManager(MyApplication.getInstance(), new AdmobInterstitialAd(0), "Interstitial_AdMob", null, null);
        AppSettings.store.setBooleanPref("userConsentSettingsPersonalizeAds", false);
        layer.loadIfNeeded();
        // The first request never completes, so this call sends nothing and the count stays at 1.
        layer.loadIfNeeded();
        assertEquals("one request at a time", 1, SdkLoads.requests.size());
        assertEquals("1", npa(SdkLoads.requests.get(0)));

        AppSettings.store.setBooleanPref("userConsentSettingsPersonalizeAds", true);
        // load sends a fresh request even while one is pending, this time with consent, so no npa
        // value.
        layer.load();
        assertNull(npa(SdkLoads.requests.get(1)));
        // Restores the preference so other tests see consent off.
        AppSettings.store.setBooleanPref("userConsentSettingsPersonalizeAds", false);
    }

    @Test
    public void loadsTheNextAdOnceShown() {
        SdkLoads.requests.clear();
        InterstitialAdManager layer = new InterstitialAdManager(MyApplication.getInstance(), new AdmobInterstitialAd(1), "Interstitial_AdMobLayer1", null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse("nothing loaded", layer.show(activity, "interstitial_main_menu_navigation"));
        layer.loadIfNeeded();
        ol_2 ad = new ol_2();
        ad.service = new o7.j0_2();
        new InterstitialLoadListener(layer).onAdLoaded(ad);
        assertTrue(layer.show(activity, "interstitial_main_menu_navigation"));

        // Fires the showed-content callback as the SDK would, which marks the ad as used.
        ad.service.callback.contentCallback.onAdShowedFullScreenContent();
        assertFalse("a shown ad is not shown again", layer.show(activity, "interstitial_main_menu_navigation"));
        layer.loadIfNeeded();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
        // 44 s after the show only the first request exists; at 45 s (60 s interval minus 15) the
        // second is sent.
        assertEquals("the next load waits 15 s less than the 60 s interval", 1, SdkLoads.requests.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, SdkLoads.requests.size());
        assertTrue(layer.loading);
    }
}
