/*
 * Robolectric tests of the app's interstitial. Each test rebuilds the displayer from RemoteConfig
 * and reaches its layer chain through two levels of delegates. Loading an ad is faked through the
 * load listener. Stored show times are set in shared preferences, and a show is detected by a
 * callback appearing on the faked ad's service. The After method restores the layer list and
 * interval and drops the cached displayer, so the next test builds from defaults.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.internal.ads.ol_2;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads3.InterstitialAdManager;
import ads3.InterstitialLoadListener;
import config.RemoteConfig;
import defaults.DefaultsHolder;
import interstitial.AdLayerChain;
import interstitial.InterstitialDisplayer;
import valnonix.apps.vd.application.MyApplication;

/** The app's interstitial: its layers, the spacing between shows and the first-show delay while browsing. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @After
    public void restoreConfig() {
        RemoteConfig.values.remove("ads_interstitial_layers");
        RemoteConfig.values.put("ads_interstitial_interval", RemoteConfig.interstitialIntervalDefault);
        AdManager.interstitialDisplayer = null;
    }

    /** Builds the app's interstitial afresh and returns its layer chain. */
    static AdLayerChain freshChain() {
        // Runs pending main-looper tasks before the cached displayer is dropped and rebuilt.
        shadowOf(Looper.getMainLooper()).idle();
        AdManager.interstitialDisplayer = null;
        InterstitialDisplayer outer = (InterstitialDisplayer) AdManager.getInterstitialDisplayer();
        // The outer displayer wraps a second displayer, whose delegate is the layer chain.
        return (AdLayerChain) ((InterstitialDisplayer) outer.delegate).delegate;
    }

    static InterstitialAdManager layer(AdLayerChain chain, int index) {
        return (InterstitialAdManager) chain.layers.get(index);
    }

    /** As the ad SDK does when the layer's ad is loaded; returns the ad's service, told the callback on a show. */
    static o7.j0_2 fill(InterstitialAdManager layer) {
        // The service starts with no callback; a show sets one, which is how the tests see that
        // this ad was shown.
        ol_2 ad = new ol_2();
        ad.service = new o7.j0_2();
        new InterstitialLoadListener(layer).onAdLoaded(ad);
        return ad.service;
    }

    static SharedPreferences prefs(String name) {
        return DefaultsHolder.context.getSharedPreferences(name, 0);
    }

    @Test
    public void failedLayersFallThroughInOrder() {
        RemoteConfig.values.put("ads_interstitial_layers", Arrays.asList("Interstitial_AdMob", "Interstitial_AdMobLayer1"));
        AdLayerChain chain = freshChain();
        InterstitialAdManager first = layer(chain, 0);
        InterstitialAdManager second = layer(chain, 1);
        // The chain holds Layer1 first even though the list names it second.
        assertEquals("Interstitial_AdMobLayer1", first.config.adUnitId);
        assertEquals("Interstitial_AdMob", second.config.adUnitId);

        // Preload starts only the first layer; the second waits for the first to fail.
        AdManager.getInterstitialDisplayer().preload();
        assertTrue(first.loading);
        assertFalse(second.loading);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Steps the looper one task at a time so the state is caught just after the first layer
        // fails and the second starts.
        while (!second.loading && !looper.isIdle()) {
            looper.runOneTask();
        }
        assertTrue("the next layer loads once the first fails", second.loading);
        assertFalse(first.loading);
        // Draining the looper lets the second layer fail too, which sends the chain back to index
        // 0.
        looper.idle();
        assertFalse(second.loading);
        assertEquals("after the last layer fails the chain starts over", 0, chain.currentIndex);

        RemoteConfig.values.put("ads_interstitial_layers", Arrays.asList("Interstitial_AdMob"));
        chain = freshChain();
        assertEquals(1, chain.layers.size());
        assertEquals("Interstitial_AdMob", layer(chain, 0).config.adUnitId);
        RemoteConfig.values.put("ads_interstitial_layers", Arrays.asList("Unknown"));
        assertEquals("an unknown layer list keeps every layer", 2, freshChain().layers.size());
    }

    @Test
    public void showsAreSpacedByTheInterval() {
        AdLayerChain chain = freshChain();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyApplication.getInstance().inForeground = true;
        // With no stored time, the first show only records the time and returns false.
        SharedPreferences prefs = prefs("PrefsTimeGuardedInterstitialDisplayer");
        prefs.edit().remove("LAST_AD_SHOW_TIME_KEY").commit();
        o7.j0_2 shown = fill(layer(chain, 1));
        InterstitialDisplayer displayer = (InterstitialDisplayer) AdManager.getInterstitialDisplayer();
        assertFalse("the first check starts the interval", displayer.show(activity, "interstitial_main_menu_navigation"));

        long now = System.currentTimeMillis();
        // 59 s is under the 60 s default interval, so nothing shows; 60 s exactly shows, so the
        // bound is inclusive.
        prefs.edit().putLong("LAST_AD_SHOW_TIME_KEY", now - 59_000).commit();
        assertFalse(displayer.show(activity, "interstitial_main_menu_navigation"));
        assertNull(shown.callback);
        prefs.edit().putLong("LAST_AD_SHOW_TIME_KEY", now - 60_000).commit();
        assertTrue("the loaded layer shows after 60 s", displayer.show(activity, "interstitial_main_menu_navigation"));
        assertNotNull(shown.callback);
        // A successful show stores the current time, which blocks the next call.
        assertTrue(prefs.getLong("LAST_AD_SHOW_TIME_KEY", 0) >= now);
        assertFalse("a show restarts the interval", displayer.show(activity, "interstitial_main_menu_navigation"));

        // A configured 10 still acts as 30 s: 29 s is refused and 30 s passes once the app is in
        // the foreground.
        RemoteConfig.values.put("ads_interstitial_interval", 10L);
        chain = freshChain();
        fill(layer(chain, 0));
        displayer = (InterstitialDisplayer) AdManager.getInterstitialDisplayer();
        prefs.edit().putLong("LAST_AD_SHOW_TIME_KEY", now - 29_000).commit();
        assertFalse("the interval is never below 30 s", displayer.show(activity, "interstitial_main_menu_navigation"));
        prefs.edit().putLong("LAST_AD_SHOW_TIME_KEY", now - 30_000).commit();
        // This check fails only because of the background state, since 30 s has already elapsed.
        MyApplication.getInstance().onAppStopped();
        assertFalse("none while the app is in the background", displayer.show(activity, "interstitial_main_menu_navigation"));
        MyApplication.getInstance().inForeground = true;
        assertTrue(displayer.show(activity, "interstitial_main_menu_navigation"));
    }

    @Test
    public void browsingWaitsForTheFirstShowDelay() {
        AdLayerChain chain = freshChain();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyApplication.getInstance().inForeground = true;
        // A last show time of 0 leaves the spacing check satisfied, so only the first-show delay
        // is under test.
        prefs("PrefsTimeGuardedInterstitialDisplayer").edit().putLong("LAST_AD_SHOW_TIME_KEY", 0).commit();
        SharedPreferences prefs = prefs("PrefsInterstitialSingleton");
        // With the key removed, the first browsing call records the time instead of showing.
        prefs.edit().remove("FIRST_AD_SHOW_ON_PAGE_LOAD_DELAY_KEY").commit();
        o7.j0_2 shown = fill(layer(chain, 0));

        AdManager.showWebBrowsingInterstitial(activity);
        assertNull("the first visit starts the delay", shown.callback);
        long now = System.currentTimeMillis();
        // 4 s after the recorded visit nothing shows; 5 s shows, so the delay is inclusive.
        prefs.edit().putLong("FIRST_AD_SHOW_ON_PAGE_LOAD_DELAY_KEY", now - 4_000).commit();
        AdManager.showWebBrowsingInterstitial(activity);
        assertNull(shown.callback);
        prefs.edit().putLong("FIRST_AD_SHOW_ON_PAGE_LOAD_DELAY_KEY", now - 5_000).commit();
        AdManager.showWebBrowsingInterstitial(activity);
        assertNotNull("shown 5 s after the first visit", shown.callback);
    }
}
