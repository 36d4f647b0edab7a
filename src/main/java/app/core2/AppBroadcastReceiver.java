/*
 * Dispatches one broadcast to one of several unrelated handlers, chosen by the integer type fixed
 * at construction, and casts the untyped target to whatever that branch expects. The branches
 * refresh a file list after download events, show an after-download ad or count prompts, push
 * audio-capability and connectivity updates, turn the active network into an integer code for an
 * observer, and finish an activity on a browser message. The type is final, so each instance
 * serves one branch for its whole life. The target passed in must match that branch's cast, or the
 * first matching broadcast throws ClassCastException.
 */
package app.core2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.DisplayInfoCallback;
import com.google.android.gms.internal.ads.AudioCapabilities;
import com.google.android.gms.internal.ads.lg1;
import com.google.android.gms.internal.ads.ne1;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.sp;

import java.util.Objects;

import valnonix.apps.vd.viewcontainer.internal.webbrowser.activity.DownloadedFilesActivity;

import b5.SampleRange;
import adplacement.AdPlacement;
import adplacement.AdPlacements;
import app.main.FragmentHost;
import gm.Analytics;
import i5.NetworkStateTracker;
import banner.BannerRegistry;
import ads.AdManager;
import mh.Utils;
import mi.StorageSettings;
import o4.IntentCodes;
import ud.InterstitialAds;
import x1.PlayerConstants;
import x1.NetworkTypeObserver;

public final class AppBroadcastReceiver extends BroadcastReceiver {

    /**
     * Read on every onReceive; 7 and any value outside 0 to 6 fall to the default branch.
     */
    public final int type;

    /**
     * The object the selected branch casts and acts on; the no-argument constructor leaves it
     * null.
     */
    public Object target;

    /**
     * Selects branch 3, the after-download ad and prompt-counter branch, without a target.
     */
    public AppBroadcastReceiver() {
        this.type = 3;
    }

    /**
     * Pairs a handler object with the branch that uses it; the caller must pass a target whose
     * class matches the cast in that branch.
     */
    public AppBroadcastReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0: {
                int typeIdent;
                try {
                    // A failed parse is logged and ends handling, so an unrecognised action never
                    // triggers a refresh.
                    typeIdent = IntentCodes.parseAction(intent.getAction());
                } catch (Exception exception) {
                    Analytics.logException(exception);
                    intent.getAction();
                    return;
                }
                FileViewFragment fileViewFragment = (FileViewFragment) target;

                try {
                    // Codes 13 and 15 both reload the list, but only while the fragment's current
                    // list shows the download directory; events for any other folder are ignored.
                    // The second test parses the action again instead of reusing typeIdent.
                    if (typeIdent == 13) {
                        if (fileViewFragment.getCurrentAdapter().path.equals(StorageSettings.getDownloadPath())) {
                            fileViewFragment.refreshAdapter();
                        }
                    } else if (IntentCodes.parseAction(intent.getAction()) == 15
                            && fileViewFragment.getCurrentAdapter().path.equals(StorageSettings.getDownloadPath())) {
                        fileViewFragment.refreshAdapter();
                    }
                } catch (Exception exception) {
                    // Errors while reading the adapter path or refreshing are logged, so they
                    // never escape onReceive.
                    Analytics.logException(exception);
                    intent.getAction();
                }
                break;
            }

            case 1:
                ((ob) target).c();
                break;

            case 2:
                // isInitialStickyBroadcast is true for the replay of the last sticky broadcast
                // delivered at registration; skipping it means only later changes rebuild the
                // capabilities from this intent plus the target's current audio attributes and
                // output device.
                if (!isInitialStickyBroadcast()) {
                    sp dashMediaSource = ((sp) target);
                    dashMediaSource.onNewAudioCapabilities(AudioCapabilities.getCapabilities(context, intent, (ne1) dashMediaSource.audioAttributes, (lg1) dashMediaSource.outputDevice));
                }
                break;

            case 3:
                // Shows the after-download interstitial only when extras exist, the action code is
                // 2, the status is 1, ads are enabled and that placement is configured; a download
                // finished with status 1 (action 13) counts towards the prompts.
                if (intent.getExtras() != null && IntentCodes.parseAction(intent.getAction()) == 2
                        && IntentCodes.parseStatus(intent.getExtras().getString("RESPONSE_STATUS_PARAM")) == 1) {
                    BannerRegistry bannerRegistry = BannerRegistry.getInstance();
                    FragmentActivity fragmentManager = ((FragmentHost) target).getParentFragmentManager();

                    if (bannerRegistry.adsEnabled && AdPlacements.getPlacements().contains(AdPlacement.AFTER_DOWNLOAD)) {
                        ((InterstitialAds) AdManager.getInterstitialDisplayer())
                                .show(fragmentManager, "interstitial_after_download");
                    }
                } else if (intent.getExtras() != null && IntentCodes.parseAction(intent.getAction()) == 13
                        && IntentCodes.parseStatus(intent.getExtras().getString("RESPONSE_STATUS_PARAM")) == 1) {
                    // A finished download is a positive action for the rating, share and go-pro prompts.
                    dialogs.RateUsPolicy.state.countPositiveAction();
                    dialogs.AppShareDialogPolicy.config.countPositiveAction();
                    dialogs.GoProDialogPolicy.config.countPositiveAction();
                }
                break;

            case 4:
                // Uses the same sticky-replay skip; after that p() runs when Utils reports an
                // available network and u() otherwise.
                if (!isInitialStickyBroadcast()) {
                    com.google.android.material.datepicker.c_2 listener =
                            (com.google.android.material.datepicker.c_2) target;
                    listener.getClass();
                    if (Utils.isNetworkAvailable()) {
                        listener.p();
                    } else {
                        listener.u();
                    }
                }
                break;

            case 5:
                // Only CONNECTIVITY_ACTION is handled, after null checks on the intent and its
                // action; the target re-reads its state and stores that value.
                if (intent != null && intent.getAction() != null && intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    SampleRange logger = SampleRange.getInstance();
                    logger.log();
                    NetworkStateTracker adMobHttpClientRequest = ((NetworkStateTracker) target);
                    adMobHttpClientRequest.setState(adMobHttpClientRequest.readState());
                }
                break;

            case 6: {
                // Stays 0 when there is no ConnectivityManager or when getActiveNetworkInfo throws
                // SecurityException, for example without the network-state permission; no active
                // or connected network gives 1.
                int networkType = 0;

                // getting the Connectivity Manager from context
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            // Raw ConnectivityManager types: 0, 4 and 5 are mobile types and are
                            // refined by subtype; 1 (Wi-Fi) gives 2, 6 gives 5, 9 gives 7, and any
                            // other type gives 8.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // TelephonyManager subtypes: 1 and 2 give 3, the listed values
                                    // from 3 to 17 give 4, 13 gives 5, 18 gives 2, and unlisted
                                    // values such as 16 give 6. Subtype 20 gives 9 only on SDK 29
                                    // or later; on older SDKs networkType stays 0.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        case 20:
                                            if (PlayerConstants.SDK_INT >= 29) {
                                                networkType = 9;
                                            }
                                            break;
                                        default:
                                            networkType = 6;
                                    }
                                    break;

                                case 1:
                                    networkType = 2;
                                    break;
                                case 6:
                                    networkType = 5;
                                    break;
                                case 9:
                                    networkType = 7;
                                    break;
                                default:
                                    networkType = 8;
                            }
                        }
                    } catch (SecurityException exception) {
                        networkType = 0;
                    }
                } else {
                    networkType = 0;
                }

                NetworkTypeObserver observer = (NetworkTypeObserver) target;
                // Example: a mobile connection with subtype 13 yields 5. On SDK 31 or later the
                // code then registers a telephony callback built around the observer and
                // unregisters it at once, without setting the type here. 5 is set directly only if
                // this throws a RuntimeException, such as the NullPointerException from
                // requireNonNull when there is no telephony service.
                if (PlayerConstants.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        Objects.requireNonNull(telephonyManager);
                        DisplayInfoCallback callback = new DisplayInfoCallback(observer, 1);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException exception) {
                        NetworkTypeObserver.setNetworkType(observer, 5);
                    }
                } else {
                    // Every other result, including 0 and 1, goes straight to the observer.
                    NetworkTypeObserver.setNetworkType(observer, networkType);
                }
                break;
            }

            // Type 7 has no handling of its own and shares the default branch.
            case 7:

            default:
                // Finishes the target activity only for the SHOW_WEB_BROWSER_MSG action and
                // ignores any other action.
                if ("SHOW_WEB_BROWSER_MSG".equals(intent.getAction())) {
                    ((DownloadedFilesActivity) target).finish();
                }
                break;
        }
    }
}
