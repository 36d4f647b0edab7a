/*
 * Carries the start/stop work shared by the main fragments. attach and detach pair up around the
 * fragment's create and destroy. attach registers the browser-message receiver, may start a daily
 * new-app check, sets up banners and the consent flow, shows a promo if due and listens for
 * settings changes. detach undoes each of these and tears down ads. startBackgroundChecks runs on
 * every start: it registers the download receiver, which the fragments unregister on stop, and may
 * show a one-off battery-optimization dialog.
 */
package app.main;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import actions.MultiActionListener;

import adplacement.AdPlacements;

import ads.AdManager;

import alerts.AlertDialogs;
import dialog.DismissClickListener;

import analytics.Analytics;

import app.core2.AppBroadcastReceiver;
import app.downloader.MediaHelper;
import app.notification.NewAppStore;

import banner.BannerRegistry;

import consent.ConsentFormCallback;
import consent.ConsentFormListener;
import consent.ConsentStatusListener;

import consent.ConsentManager;

import consentsdk.ConsentForm;
import consentsdk.ConsentInfo;

import defaults.DefaultsHolder;

import dialogs.AppShareDialogPolicy;
import dialogs.GoProDialogPolicy;
import dialogs.RateUsPolicy;

import downloadsettings.BoundaryFactory;

import errors.ErrorHandler;

import executor.TaskExecutor;

import interstitial.InterstitialDisplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;

import newappcheck.NewAppCheckTask;

import newappnotice.NewAppNotifier;

import placementconfig.PlacementConfig;

import listeners.ListenerEntry;

import schedule.IntervalTimer;

import subtitle.CueParser;

import tracker.ListenerRegistry;
import tasks.TaskExecutors;

import utils.AndroidUtils;
import utils.MainThreadExecutor;

/**
 * Registers itself with ConsentManager when consent status or the consent form is not yet ready,
 * and removes itself again in detach.
 */
public final class MainScreenLifecycle implements ConsentStatusListener, ConsentFormListener {

    public final BroadcastReceiver showBrowserReceiver;
    public final FragmentHost host;
    public final AppBroadcastReceiver downloadStartReceiver;

    /**
     * 1000 ms, the delay before the deferred action posted in startBackgroundChecks.
     */
    public static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);

    public MainScreenLifecycle(ShowWebBrowserReceiver browserReceiver, FragmentHost host) {
        this.host = host;
        this.showBrowserReceiver = browserReceiver;
        AppBroadcastReceiver receiver = new AppBroadcastReceiver();
        // The download receiver acts on the host given here.
        receiver.target = host;
        this.downloadStartReceiver = receiver;
    }


    /**
     * Attach lifecycle owner.
     *
     * @param listener settings listener
     */
    public final void attach(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        IntentFilter filter = new IntentFilter("SHOW_WEB_BROWSER_MSG");
        // Receives SHOW_WEB_BROWSER_MSG broadcasts until detach unregisters it.
        AndroidUtils.registerReceiver(this.showBrowserReceiver, filter);

        NewAppStore r = new NewAppNotifier();
        // The check runs only when the network is up and the notification timer is due. The timer
        // is marked done before the task is started.
        if (new CueParser(4).isNetworkConnected()) {
            IntervalTimer timer = r.notificationTimer;
            if (timer.isDue()) {
                timer.markDone();
                // The task reads r.prefs directly, so it must be loaded here or the task would get
                // null.
                r.ensurePrefs();
                NewAppCheckTask parser = new NewAppCheckTask(1);
                parser.preferences = r.prefs;
                parser.url = r.newAppUrl;
                parser.executeOnExecutor(TaskExecutors.background, new Void[0]);
            }
        }

        List<?> placements = AdPlacements.listeners;
        PlacementConfig.INSTANCE.onCreate();

        BannerRegistry registry = BannerRegistry.getInstance();
        MyApplication.getInstance().registerLifecycleListener(registry);

        ConsentManager c = ConsentManager.getInstance();
        ConsentInfo info = (ConsentInfo) c.consentInformation;
        if (info != null && c.initialized) {
            int status;
            // Status is 0 when consent info is unavailable, otherwise the stored "consent_status"
            // with a default of 0.
            if (!info.isAvailable()) {
                status = 0;
            } else {
                status = info.store.preferences.getInt("consent_status", 0);
            }
            // Only statuses 1 and 3 start banners now. Any other status, or missing or
            // uninitialized consent info, registers this object to be told later.
            if (status == 1 || status == 3) {
                BannerRegistry banners = BannerRegistry.getInstance();
                if (!banners.initialized) {
                    MainThreadExecutor.execute(new androidx.activity.DeferredAction(banners, 24));
                    // The flag is set right after posting, so a second attach does not post the
                    // banner start again.
                    banners.initialized = true;
                }
            } else {
                ((ArrayList) ConsentManager.getInstance().listeners).add(this);
            }
        } else {
            ((ArrayList) ConsentManager.getInstance().listeners).add(this);
        }

        boolean hasConsentForm = ConsentManager.getInstance().consentForm != null;

        // A form that is already loaded is shown on the parent activity now. Otherwise this object
        // waits as a form listener.
        if (hasConsentForm) {
            ConsentManager consentFlow = ConsentManager.getInstance();
            FragmentActivity parent = this.host.getParentFragmentManager();
            ConsentForm form = (ConsentForm) consentFlow.consentForm;
            if (form != null) {
                form.show(parent, new ConsentFormCallback(consentFlow, 0));
            }
        } else {
            ((ArrayList) ConsentManager.getInstance().formListeners).add(this);
        }

        FragmentActivity mCC = this.host.getChildFragmentManager();
        Lifecycle lifecycle = this.host.getLifecycleOwner();
        final boolean shouldShowPromo = RateUsPolicy.shouldShow() ||
                AppShareDialogPolicy.shouldShow() ||
                GoProDialogPolicy.shouldShow();
        // The promo dialog has no page URL here, so it gets "".
        if (shouldShowPromo)
            MediaHelper.showPromoDialog(mCC, lifecycle, "");


        // detach must be called with the same listener to unregister it.
        DefaultsHolder.settings.registerOnSharedPreferenceChangeListener(listener);
    }


    /**
     * Detach lifecycle owner.
     *
     * @param listener settings listener
     */
    public final void detach(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Undoes attach. Removing this object from a consent list it never joined leaves that list
        // unchanged.
        AndroidUtils.unregisterReceiver(this.showBrowserReceiver);

        ((ArrayList) ConsentManager.getInstance().formListeners).remove(this);
        ((ArrayList) ConsentManager.getInstance().listeners).remove(this);

        BannerRegistry b = BannerRegistry.getInstance();
        InterstitialDisplayer interstitial = AdManager.interstitialDisplayer;
        // The static interstitial is destroyed and cleared, so no ad object outlives the screen.
        if (interstitial != null) {
            interstitial.destroy();
            AdManager.interstitialDisplayer = null;
        }
        ((ArrayList) b.banners).clear();

        ListenerRegistry listeners = TaskExecutor.registry;
        ListenerEntry entry = listeners.find(b);
        // The banner registry's entry is dropped from the task registry only if one is found.
        if (entry != null) {
            listeners.listeners.remove(entry);
        }

        DefaultsHolder.settings.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public final void startBackgroundChecks() {
        // One receiver is registered for both download actions. The host fragment's onStop
        // unregisters it.
        AndroidUtils.registerReceiver(downloadStartReceiver, new IntentFilter("DOWNLOAD_START_RESP"));
        AndroidUtils.registerReceiver(downloadStartReceiver, new IntentFilter("DOWNLOAD_FINISHED_IND"));

        MainThreadExecutor.handler.postDelayed(new androidx.activity.DeferredAction(this, 10), ONE_SECOND_MS);

        if (BannerRegistry.getInstance().adsEnabled) {
            AdManager.getInterstitialDisplayer().preload();
        }

        FragmentActivity cFragmentManager = host.getChildFragmentManager();

        BoundaryFactory.ensureLoaded();
        // The dialog appears only when the user has not opted out and a background-download
        // battery problem was recorded.
        if (!BoundaryFactory.store.getBooleanPref("dontShowBackgroundBatteryOptimizationDialog", false)) {
            BoundaryFactory.ensureLoaded();
            if (BoundaryFactory.store.getBooleanPref("hadBackgroundDownloadBatteryOptimizationProblem", false)) {
                MultiActionListener listener = new MultiActionListener(5);
                listener.target = cFragmentManager;
                AlertDialogs.create(
                        cFragmentManager,
                        R.string.backgroundDownloadBatteryOptimizationProblemDialogTitle,
                        R.string.backgroundDownloadBatteryOptimizationProblemDialogSummary,
                        false,
                        R.string.backgroundDownloadBatteryOptimizationProblemDialogOpenSettingsButton,
                        R.string.closeButton,
                        listener,
                        new DismissClickListener(0),
                        new ErrorHandler(18)
                ).show();

                BoundaryFactory.ensureLoaded();
                // Clearing the flag shows the dialog once per recorded problem, and the impression
                // is logged each time.
                BoundaryFactory.store.setBooleanPref("hadBackgroundDownloadBatteryOptimizationProblem", false);

                Analytics.logEvent("impression", "battery_optimization_problem_popup");
            }
        }
    }

}
