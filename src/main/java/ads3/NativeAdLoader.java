/*
 * Builds a native ad loader once, in the constructor, for the unit from
 * settings.getNativeAdUnitId(). The constructor wires a loaded callback, an event-logging listener
 * relay and native ad options into the builder's service before build(). loadAd() sends a request
 * through that loader. destroy() releases the delegate of the shown ad view. The adUnit argument
 * goes only to the event logger.
 */
package ads3;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.e_2;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ak_2;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mi_2;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.oh_2;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.x90;
import com.google.android.gms.internal.ads.NativeAdViewDelegate;

import prefs.PreferenceStore;

import adlisteners.ListenerRelay;
import adlog.AdEventLogger;
import ads.AdCallback;
import ads2.AdController;
import ads2.AdShowListener;
import adsettings.AdSettings;
import adshow.DefaultAdShowListener;
import callbacks.LoadedCallback;

import java.util.ArrayList;

import valnonix.apps.avd.R;

import o7.f0_2;
import o7.ClientFlags;
import o7.r2_2;
import o7.w1_2;
import o7.w2_2;
import o7.x1_2;

import s7.ClientLogger;

public final class NativeAdLoader implements AdController {

    public final h7.AdLoader adLoader;
    public final AdShowListener listener;
    public final ViewGroup container;
    public final AdSettings settings;

    public Context context;
    public NativeAdView adView;

    public NativeAdLoader(ViewGroup container, AdSettings settings, String adUnit,
            String eventName, AdCallback callback) {
        // Uses a DefaultAdShowListener built with 27 when the caller supplies no listener.
        this(container, settings, adUnit, eventName, new DefaultAdShowListener(27), callback);
    }

    public NativeAdLoader(ViewGroup container, AdSettings settings, String adUnit,
            String eventName, AdShowListener listener, AdCallback callback) {

        context = container.getContext();
        View innerContainer = container.findViewById(R.id.adContainerAdFrame);
        // Ads go into the inner adContainerAdFrame when the passed group has one, otherwise into
        // the passed group itself.
        this.container = innerContainer != null ? (ViewGroup) innerContainer : container;
        this.settings = settings;
        h7.AdLoader adLoader = null;

        Context context = this.context;
        // Without a context adLoader stays null. loadAd() reads adLoader.context, so it needs a non-null
        // loader.
        if (context != null) {
            h7.AdLoader.Builder builder = new h7.AdLoader.Builder(context, settings.getNativeAdUnitId());

            f0_2 builderService = builder.service;

            // The callback is registered on the builder's service before build() so the built
            // loader carries it. A RemoteException only logs a warning, and construction goes on
            // without it.
            LoadedCallback loadedCallback = new LoadedCallback(this, 22, context);
            try {
                builderService.w3(new ak_2(loadedCallback, 1));
            } catch (RemoteException e) {
                ClientLogger.remoteCallFailed(Log.WARN);
            }

            // The logger is tagged "d" and gets the caller's adUnit and callback. It is shared by
            // the mediation listener and both relays below.
            AdEventLogger eventLogger = new AdEventLogger("d", adUnit, callback);
            ListenerRelay multiListener = new ListenerRelay(2);
            ArrayList relayed = new ArrayList<>();
            // The kind-2 relay forwards to this list. The list collects the mediation listener and
            // the kind-0 and kind-1 relays, and the contains() checks keep an entry from being
            // added twice.
            multiListener.delegate = relayed;

            e_2 mediationListener = new e_2();
            mediationListener.logger = eventLogger;
            mediationListener.eventName = eventName;
            if (!relayed.contains(mediationListener)) {
                relayed.add(mediationListener);
            }

            ListenerRelay firstRelay = new ListenerRelay(0);
            firstRelay.delegate = eventLogger;
            ArrayList delegates = (ArrayList) multiListener.delegate;
            if (!delegates.contains(firstRelay)) {
                delegates.add(firstRelay);
            }

            ListenerRelay secondRelay = new ListenerRelay(1);
            secondRelay.delegate = eventLogger;
            ArrayList moreDelegates = (ArrayList) multiListener.delegate;
            if (!moreDelegates.contains(secondRelay)) {
                moreDelegates.add(secondRelay);
            }

            // Ad events from the built loader reach every listener in the list through this relay.
            builder.withAdListener(multiListener);

            int mediaAspectRatio;
            // Picks the value passed as the fifth argument of mi_2, with right-to-left layouts
            // swapping each pair. Example: case 2 gives 3 when PreferenceStore.isRtl() is true,
            // otherwise 2. Case 0 gives 0 or 1, and default gives 1.
            switch (x.EnumSupport.ordinal(2)) {
                case 0: mediaAspectRatio = PreferenceStore.isRtl() ? 0 : 1; break;
                case 1: mediaAspectRatio = PreferenceStore.isRtl() ? 1 : 0; break;
                case 2: mediaAspectRatio = PreferenceStore.isRtl() ? 3 : 2; break;
                case 3: mediaAspectRatio = PreferenceStore.isRtl() ? 2 : 3; break;
                default: mediaAspectRatio = 1; break;
            }
            com.google.android.gms.internal.ads.x1_2 adOption =
                new com.google.android.gms.internal.ads.x1_2(5);
            adOption.v = true;

            mg1 videoOptions = new mg1();
            // videoOptions takes its first flag from adOption (true) and sets its other two flags
            // to false.
            videoOptions.a = adOption.v;
            videoOptions.b = false;
            videoOptions.c = false;
            try {
                boolean limitAds = settings.shouldReturnImageUrls();
                // The shouldReturnImageUrls() result goes in as the second argument. A failure
                // here only logs, and build() still runs without these options.
                builderService.U3(new mi_2(4, limitAds,
                    -1, false, mediaAspectRatio, new r2_2(videoOptions), false, 1, 0, false, 0));
            } catch (RemoteException e) {
                ClientLogger.remoteCallFailed(Log.WARN);
            }

            // build() runs even if either remote call above failed.
            adLoader = builder.build();

        }
        this.adLoader = adLoader;
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        // The extras always start with one test device. Non-personalized settings add an npa=1
        // bundle keyed by the AdMobAdapter class name.
        w1_2 extras = new w1_2();
        extras.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        if (settings.isNonPersonalized()) {
            Bundle admobExtras = new Bundle();
            admobExtras.putString("npa", "1");
            extras.networkExtras.putBundle(AdMobAdapter.class.getName(), admobExtras);
            if (AdMobAdapter.class.equals(AdMobAdapter.class) &&
                    admobExtras.getBoolean("_emulatorLiveAds")) {
                extras.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
        }
        x1_2 requestData = new x1_2(extras);
        h7.AdLoader adLoader = this.adLoader;
        Context loaderContext = adLoader.context;
        // Flags are loaded from the loader's context before oh_2.c and AdFlags.ka are read.
        AdFlags.load(loaderContext);
        // Loads on the background executor when the flag is enabled, otherwise directly.
        if ((Boolean) oh_2.c.get()) {
            AdFlag flag = AdFlags.ka;
            if ((Boolean) ClientFlags.instance.flags.a(flag)) {
                s7.BackgroundExecutor.executor.execute(new x90(adLoader, 22, requestData));
                // The return keeps the direct load below from also running, so one call sends a
                // single request.
                return;
            }
        }
        try {
            // A RemoteException here only logs, and nothing is retried.
            adLoader.service.loadAd(w2_2.a(loaderContext, requestData));
        } catch (RemoteException e) {
            ClientLogger.remoteCallFailed();
        }
    }

    @Override
    public void destroy() {
        // With no adView only the context is cleared. Because adView is nulled, a second destroy()
        // does no more.
        if (adView != null) {
            NativeAdViewDelegate adServer = adView.delegate;
            if (adServer != null) {
                try {
                    adServer.destroy();
                } catch (RemoteException e) {
                    ClientLogger.remoteCallFailed();
                }
            }
            adView = null;
        }
        context = null;
    }
}
