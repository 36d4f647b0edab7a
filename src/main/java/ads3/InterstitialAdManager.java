package ads3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ol_2;

import h7.AdRequest;

import adlog.AdEventLogger;
import ads.AdCallback;
import ads.InterstitialController;
import adsettings.AdSettings;
import app.core.EventDispatcher;
import app.media.support.CompositeCallbacks;
import threads.MainThreadExecutor;
import valnonix.apps.vd.application.MyApplication;

import o7.j0_2;
import o7.s_2;

import s7.ClientLogger;

/**
 * Loads and shows interstitial ads for one ad unit. After an ad is shown, the next load is
 * scheduled with a delay.
 */
public final class InterstitialAdManager implements InterstitialController {

    public final AdEventLogger config;
    public final Context context;
    public final AdSettings settings;
    public final CompositeCallbacks scheduler;

    public t7.InterstitialAd ad;
    public boolean loading;
    public Runnable pendingRunnable;

    public InterstitialAdManager(MyApplication context, AdSettings settings, String adUnit,
            CompositeCallbacks scheduler, AdCallback callback) {
        this.context = context;
        this.config = new AdEventLogger("c", adUnit, callback);
        this.settings = settings;
        this.scheduler = scheduler;
    }

    /** Loads an ad if none is loaded or loading and no deferred load is pending. */
    @Override
    public void loadIfNeeded() {
        if (!loading && ad == null && pendingRunnable == null) load();
    }

    /**
     * There is no state check here. loadIfNeeded() is the guard against overlapping requests.
     */
    public void load() {
        String adUnit = settings.getInterstitialAdUnitId();
        EventDispatcher signals = new EventDispatcher(26);
        // Non-personalized mode adds npa=1 as an AdMob extra on the request.
        if (settings.isNonPersonalized()) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            signals.saveAdMobBundle(extras);
        }
        AdRequest request = new AdRequest(signals);
        t7.InterstitialAd.load(context, adUnit, request, new InterstitialLoadListener(this));
        loading = true;
    }

    /**
     * Shows the loaded ad if one is available.
     *
     * @return {@code true} when an ad was available to show.
     */
    @Override
    public boolean show(Activity activity, String eventName) {
        t7.InterstitialAd loadedAd = ad;
        if (loadedAd == null) return false;

        // Attaches the full-screen content callback to the loaded ad.
        InterstitialCallback callback = new InterstitialCallback(this, eventName);
        // This assumes the loaded ad is an ol_2. Any other type throws ClassCastException.
        ol_2 interstitial = (ol_2) loadedAd;
        // A failed remote call is logged and the ad is still shown without the callback, so this
        // show schedules no deferred load.
        try {
            j0_2 adManager = interstitial.service;
            if (adManager != null) {
                adManager.setFullScreenContentCallback(new s_2(callback));
            }
        } catch (RemoteException e) {
            ClientLogger.warn(e, "#007 Could not call remote method.");
        }

        ad.show(activity);
        return true;
    }

    /** Cancels the deferred load scheduled after a show. */
    @Override
    public void cancelPendingLoad() {
        if (pendingRunnable != null) {
            MainThreadExecutor.handler.removeCallbacks(pendingRunnable);
            // Clearing the field lets loadIfNeeded() load again immediately.
            pendingRunnable = null;
        }
    }

    /** Releases the loaded ad and any pending deferred load. */
    @Override
    public void destroy() {
        if (pendingRunnable != null) {
            MainThreadExecutor.handler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        // A request already in flight keeps its listener, which can still set ad after this.
        ad = null;
        loading = false;
    }
}
