/*
 * Routes each broadcast to one handler chosen by the kind fixed at construction, and that handler
 * casts payload to the type it needs. Kind 0 serves the downloads screen: it may show a pause or
 * resume toast, then reloads and re-sorts the adapter's list and refreshes the error banner and
 * free-space view. Kind 1 feeds a MeasurementService. Kinds 3 and 5 react to audio and network
 * changes, kind 6 fans an intent out to receivers in a LocalBroadcastRegistry, and kind 7 handles
 * ad-block messages. Any other kind refreshes a DownloadedFilesActivity.
 */
package app.core2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.session.Logger;
import session.MeasurementFlags;
import app.session.MeasurementService;
import session.ServiceRunner;
import app.session.HideDrawerTask;
import session.SortComparator;
import app.tasks.AppContext;

import com.google.android.gms.internal.ads.DownloadJobInfo;
import com.google.android.gms.internal.ads.LocalBroadcastRegistry;
import com.google.android.gms.internal.ads.MessageController;
import com.google.android.gms.internal.ads.tc_2;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.AudioCapabilitiesReceiver;

import adplacement.AdPlacement;
import adplacement.AdPlacements;
import ads.AdManager;
import audio.CapabilityReader;
import audio.OutputDevice;
import banner.BannerRegistry;
import dialog.DialogBuilder;
import dialog.DialogCancelListener;
import dialog.DialogClickListener;
import downloadlist.DownloadListAdapter;
import interstitial.InterstitialDisplayer;
import media.PlaybackAttributes;
import messages.ResponseCodes;
import repository.DownloadRepository;
import selection.DownloadSelection;
import shortcut.ShortcutHolder;
import subtitle.CueParser;
import app.core2.BrowserTab;
import tracking.Tracker;
import ui.UiUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import valnonix.apps.avd.R;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.activity.DownloadedFilesActivity;

public final class AppEventReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: values 0 to 7 have their own case, and every other value
     * falls to the default branch, which expects a DownloadedFilesActivity payload.
     */
    public final int kind;
    /**
     * Its required type depends on kind, for example DownloadsFragment for 0 and
     * MeasurementService for 1. A mismatch is only found when a broadcast arrives, as a
     * ClassCastException at the cast.
     */
    public final Object payload;

    public AppEventReceiver(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                try {
                    // An action code of 6 with status code 3 shows the pause-not-supported toast,
                    // and the else-if limits each broadcast to at most one toast. Extras are read
                    // only after the action code matches. So for codes 6 or 8, a missing extras
                    // bundle throws, lands in the catch below and skips the list reload.
                    if (ResponseCodes.actionCode(intent.getAction()) == 6 && ResponseCodes.statusCode(intent.getExtras().getString("RESPONSE_STATUS_PARAM")) == 3) {
                        UiUtils.showToast(context, R.string.downloadPauseNotSupported);
                    } else if (ResponseCodes.actionCode(intent.getAction()) == 8 && ResponseCodes.statusCode(intent.getExtras().getString("RESPONSE_STATUS_PARAM")) == 2) {
                        UiUtils.showToast(context, R.string.downloadResumeFailed);
                    }
                    // This part runs for every action the fragment registered this receiver for,
                    // not only the two above. The list is rebuilt from the repository with the
                    // same SortComparator(8) ordering that M0 uses.
                    DownloadsFragment downloadsFragment = (DownloadsFragment) this.payload;
                    DownloadListAdapter adapter = downloadsFragment.adapter;
                    adapter.getClass();
                    new DownloadSelection(2);
                    ArrayList downloads = DownloadRepository.getInstance().getDownloads();
                    Collections.sort(downloads, new SortComparator(8));
                    // The new list replaces the old one, and itemViews and holders are emptied
                    // before refresh(), so no cached entry from the previous list is reused.
                    adapter.items = downloads;
                    adapter.itemViews.clear();
                    adapter.holders.clear();
                    adapter.refresh();
                    // Runs ErrorMessageController.w(), which rechecks storage, connectivity and
                    // failed or battery-paused downloads, then picks one banner message or hides
                    // the container.
                    downloadsFragment.errorBanner.w();
                    downloadsFragment.emptySpaceView.update();
                } catch (Exception e) {
                    // A failure in parsing, casting or refreshing is logged, and it does not
                    // propagate out of onReceive.
                    Tracker.logException(e);
                    intent.getAction();
                }
                return;
            case 1: {
                MeasurementService measurementService = (MeasurementService) this.payload;
                // A null intent and a null action are each logged as warnings and then ignored.
                // checkInitialized is called on the logger before every use.
                if (intent == null) {
                    Logger logger = measurementService.logger;
                    MeasurementService.checkInitialized(logger);
                    logger.warning.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    Logger logger = measurementService.logger;
                    MeasurementService.checkInitialized(logger);
                    logger.warning.log("App receiver called with null action");
                    return;
                }
                // This is the only action handled. When the TRIGGERS flag is off it returns
                // without logging, and when the flag is on, a HideDrawerTask targeting the service
                // is posted to the service's scheduler.
                if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    a9_2.a();
                    if (measurementService.config.isEnabled(null, MeasurementFlags.TRIGGERS)) {
                        Logger logger = measurementService.logger;
                        MeasurementService.checkInitialized(logger);
                        logger.verbose.log("App receiver notified triggers are available");
                        ServiceRunner serviceRunner = measurementService.scheduler;
                        MeasurementService.checkInitialized(serviceRunner);
                        HideDrawerTask task = new HideDrawerTask(3);
                        task.target = measurementService;
                        serviceRunner.post(task);
                    }
                    return;
                }
                // Reached for any other non-null action.
                Logger logger = measurementService.logger;
                MeasurementService.checkInitialized(logger);
                logger.warning.log("App receiver called with unknown action");
                return;
            }
            case 2:
                ((tc_2) this.payload).c(3);
                return;
            case 3:
                // isInitialStickyBroadcast is true for the sticky value replayed at registration,
                // so only changes made after registering reach the payload.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                AudioCapabilitiesReceiver receiverState = (AudioCapabilitiesReceiver) this.payload;
                // Capabilities are read from the intent together with the stored playback
                // attributes and routed device, then handed to the payload.
                receiverState.onNewAudioCapabilities(CapabilityReader.read(context, intent, (PlaybackAttributes) receiverState.playbackAttributes, (OutputDevice) receiverState.routedDevice));
                return;
            case 4:
                ((MessageController) this.payload).o();
                return;
            case 5:
                if (isInitialStickyBroadcast()) {
                    return;
                }
                DownloadJobInfo monitor = (DownloadJobInfo) this.payload;
                monitor.getClass();
                // When AppUtils.checkDownloadInterface() is true the monitor gets onNetworkUp(),
                // otherwise onNetworkChanged(false).
                if (AppUtils.checkDownloadInterface()) {
                    monitor.onNetworkUp();
                } else {
                    monitor.onNetworkChanged(false);
                }
                // The per-type connection flags on the monitor's BannerRegistry are then refreshed
                // from its CueParser: type 1 goes into connectedType1 and type 0 into
                // connectedType0.
                BannerRegistry bannerRegistry = (BannerRegistry) monitor.networkMonitor;
                CueParser cueParser = (CueParser) bannerRegistry.data;
                bannerRegistry.connectedType1 = cueParser.isNetworkTypeConnected(1);
                bannerRegistry.connectedType0 = cueParser.isNetworkTypeConnected(0);
                return;
            case 6:
                LocalBroadcastRegistry dispatcher = (LocalBroadcastRegistry) this.payload;
                // The whole pass holds the dispatcher's monitor, so other threads synchronizing on
                // it wait until every matching receiver has run. Matches are gathered into a
                // separate list before any receiver runs, so a receiver that changes
                // dispatcher.receivers during onReceive does not disturb the scan.
                synchronized (dispatcher) {
                    ArrayList receivers = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) dispatcher.receivers.entrySet()) {
                        // A receiver matches when its IntentFilter lists the intent's action;
                        // categories and data are not checked.
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            receivers.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = receivers.size();
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) receivers.get(i)).onReceive(context, intent);
                    }
                }
                return;
            case 7: {
                String action = intent.getAction();
                // A parsing error opens a dialog naming the failed filter, and missing extras or a
                // missing name give an empty name. The OK button and cancelling both go to
                // listeners built on the same AppContext. This branch never touches payload.
                if (action != null && action.equals("ADBLOCK_PARSING_ERROR_MSG")) {
                    Bundle extras = intent.getExtras();
                    String filterName = extras != null ? extras.getString("ADBLOCK_PARSING_ERROR_MSG_FILTER_NAME_PARAM", "") : "";
                    AppContext appContext = new AppContext(23);
                    DialogBuilder builder = new DialogBuilder(context);
                    builder.setTitle(R.string.adBlockSubscribeErrorDialogTitle);
                    builder.params.message = context.getString(R.string.adBlockSubscribeErrorDialogSummary, filterName);
                    builder.setPositiveButton(R.string.okButton, new DialogClickListener(appContext, 1));
                    builder.params.cancelListener = new DialogCancelListener(appContext, 1);
                    builder.create().show();
                } else {
                    String otherAction = intent.getAction();
                    // The hostname, or an empty string without extras, is passed to every
                    // BrowserTab held by the WebBrowserScreen payload's tabs.
                    if (otherAction != null && otherAction.equals("ADBLOCK_WHITE_LIST_MODIFIED_MSG")) {
                        ShortcutHolder shortcutHolder = ((WebBrowserScreen) this.payload).tabs;
                        Bundle extras = intent.getExtras();
                        String hostname = extras != null ? extras.getString("ADBLOCK_WHITE_LIST_MODIFIED_MSG_HOSTNAME_PARAM", "") : "";
                        Iterator it = ((ArrayList) shortcutHolder.items).iterator();
                        while (it.hasNext()) {
                            ((BrowserTab) it.next()).onWhiteListModified(hostname);
                        }
                    }
                }
                return;
            }
            default:
                Bundle extras = intent.getExtras();
                DownloadedFilesActivity downloadedFilesActivity = (DownloadedFilesActivity) this.payload;
                // The interstitial needs all of these: extras present, action code 2, status code
                // 1, connectedType0 set on the BannerRegistry singleton, and the AFTER_DOWNLOAD
                // placement enabled. Extras are checked first, so the later getExtras() call is
                // not null.
                if (extras != null && ResponseCodes.actionCode(intent.getAction()) == 2
                        && ResponseCodes.statusCode(intent.getExtras().getString("RESPONSE_STATUS_PARAM")) == 1
                        && BannerRegistry.getInstance().connectedType0
                        && AdPlacements.enabled().contains(AdPlacement.AFTER_DOWNLOAD)) {
                    ((InterstitialDisplayer) AdManager.getInterstitialDisplayer()).show(downloadedFilesActivity, "interstitial_after_download");
                }
                // Runs whether or not the ad was shown.
                downloadedFilesActivity.refreshList();
                return;
        }
    }

    /**
     * Fixes kind 1, the measurement branch.
     */
    public AppEventReceiver(MeasurementService measurementService) {
        this.kind = 1;
        this.payload = measurementService;
    }
}
