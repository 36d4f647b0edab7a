/*
 * One BroadcastReceiver class serves several unrelated listeners: the constructor's type picks a
 * branch in onReceive, and target is cast to the object that branch updates. Depending on the
 * branch, it refreshes a file list for matching action codes, passes the target to s_2.A.execute,
 * classifies the active network for a NetworkTypeObserver, forwards media-button key events to a
 * media session, tracks screen presence, or flags unseen downloads. Each branch casts target
 * without checking, so type and target must be paired to match.
 */
package app.core2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import broadcast.ActionCodes;

import com.bumptech.glide.manager.r;
import com.bumptech.glide.manager.s_2;
import com.google.android.gms.internal.ads.DisplayInfoCallback;
import x1.NetworkTypeObserver;

import common.PlayerConstants;

import indicator.DownloadsIndicator;

import intents.IntentHandler;

import logging.ErrorReporter;

import media.MediaSessionHolder;

import valnonix.apps.vd.application.MyApplication;

import screen.ScreenState;

import selection.CurrentSelection;

import state.AppState;

public final class MultiReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch: 0 through 6 have their own cases, and any other value falls to
     * the downloads branch.
     */
    public final int type;
    /**
     * Cast in each branch to the type that branch expects, so a type and target mismatch fails
     * with ClassCastException on the first broadcast.
     */
    public final Object target;

    public MultiReceiver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            // Maps the action to an integer code; if that throws, the error is reported and the
            // broadcast is dropped before the fragment is touched.
            case 0: {
                int code;
                try {
                    code = ActionCodes.codeOf(intent.getAction());
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    intent.getAction();
                    return;
                }
                FileViewContainerFragment fileViewContainerFragment = (FileViewContainerFragment) this.target;
                try {
                    // Codes 13 and 15 both refresh, but only when the current adapter's videoIcon
                    // equals CurrentSelection.key(); other codes do nothing.
                    if (code == 13) {
                        if (fileViewContainerFragment.getCurrentAdapter().videoIcon.equals(CurrentSelection.key())) {
                            fileViewContainerFragment.refreshCurrentList();
                        }
                        return;
                    }
                    if (ActionCodes.codeOf(intent.getAction()) == 15 && fileViewContainerFragment.getCurrentAdapter().videoIcon.equals(CurrentSelection.key())) {
                        fileViewContainerFragment.refreshCurrentList();
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    intent.getAction();
                    return;
                }
            }
            case 1: {
                // Wraps the target in an r built with 2 and passes it to s_2.A.execute; the intent
                // and context are not read.
                s_2 s_2Var = (s_2) this.target;
                r rVar = new r(s_2Var, 2);
                s_2.A.execute(rVar);
                return;
            }
            case 2: {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Stays 0 when there is no ConnectivityManager or the query throws
                // SecurityException; a null or disconnected network gives 1.
                int networkType = 0;
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = null;
                    boolean queried = false;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        queried = true;
                    } catch (SecurityException unused) {
                    }
                    if (queried) {
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // Folds the raw type into the observer's codes, e.g. type 1 gives 2,
                            // types 6 and 9 give 5 and 7, and any unlisted type gives 8.
                            int type2 = activeNetworkInfo.getType();
                            if (type2 == 1) {
                                networkType = 2;
                            } else if (type2 == 0 || type2 == 4 || type2 == 5) {
                                // For types 0, 4 and 5 the subtype decides: 1 or 2 give 3, the
                                // listed middle subtypes give 4, 13 gives 5, 18 gives 2, and
                                // unlisted ones give 6.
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
                                        // Subtype 20 (NR) yields 9 only when Build.VERSION.SDK_INT is at least 29.
                                        // Otherwise networkType stays 0.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            } else if (type2 == 6) {
                                networkType = 5;
                            } else if (type2 == 9) {
                                networkType = 7;
                            } else {
                                networkType = 8;
                            }
                        } else {
                            networkType = 1;
                        }
                    }
                }
                // Example: connected type 0 with subtype 13 yields 5, so on SDK 31 or above the
                // result goes through the telephony path below, while subtype 3 yields 4 and is
                // set at once.
                NetworkTypeObserver observer = (NetworkTypeObserver) this.target;
                // Only the value 5 with Build.VERSION.SDK_INT at 31 or above goes through the telephony callback.
                // Every other value is reported directly.
                if (Build.VERSION.SDK_INT < 31 || networkType != 5) {
                    NetworkTypeObserver.setNetworkType(observer, networkType);
                    return;
                }
                TelephonyManager telephonyManager;
                try {
                    // If fetching the telephony service throws, the plain value 5 is reported so
                    // the observer still gets an update.
                    telephonyManager = (TelephonyManager) context.getSystemService("phone");
                } catch (RuntimeException unused) {
                    NetworkTypeObserver.setNetworkType(observer, 5);
                    return;
                }
                telephonyManager.getClass();
                try {
                    // The callback is registered on the main executor and unregistered right
                    // after; a RuntimeException from either call falls back to reporting 5.
                    DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(observer, 0);
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), displayInfoCallback);
                    telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                    return;
                } catch (RuntimeException unused) {
                    NetworkTypeObserver.setNetworkType(observer, 5);
                }
                return;
            }
            case 3:
                // Ignores everything but MEDIA_BUTTON broadcasts, and also those that lack a
                // KEY_EVENT extra.
                if (PlayerConstants.equalsSafe(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
                    Uri data = intent.getData();
                    if (PlayerConstants.equalsSafe(data, data)) {
                        KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                        if (keyEvent != null) {
                            MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.target;
                            ((android.support.v4.media.session.MediaControllerImplApi21) mediaSessionHolder.mediaSession.b.v).a.dispatchMediaButtonEvent(keyEvent);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // The sticky broadcast replayed at registration is skipped, and p() runs only
                // while AppState.isActive() is true.
                if (!isInitialStickyBroadcast()) {
                    if (AppState.isActive()) {
                        ((com.google.android.material.datepicker.c_2) this.target).p();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // A null intent is ignored; any non-null one goes to IntentHandler.handle
                // regardless of its action.
                if (intent != null) {
                    ((IntentHandler) this.target).handle(intent);
                    return;
                }
                return;
            case 6:
                // USER_PRESENT sets userPresent and SCREEN_OFF clears it; any other action leaves
                // the flag unchanged.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((ScreenState) this.target).userPresent = true;
                    return;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((ScreenState) this.target).userPresent = false;
                    return;
                } else {
                    return;
                }
            default:
                // Records the unseen-downloads flag in private preferences with apply(), which
                // writes asynchronously, then refreshes the tab's indicator if one is attached;
                // the flag is set even when there is no indicator.
                MyApplication.getInstance().getSharedPreferences("NEW_DOWNLOADS_INFO_STORE", 0).edit().putBoolean("HAS_UNSEEN_DOWNLOADS_KEY", true).apply();
                DownloadsIndicator downloadsIndicator = ((BrowserTab) this.target).downloadsIndicator;
                if (downloadsIndicator != null) {
                    downloadsIndicator.refresh();
                    return;
                }
                return;
        }
    }
}
