/*
 * Picks one message for the downloads screen's error banner in w(). The checks run in this order:
 * storage unavailable, no network with failed downloads, download interface down with failed
 * downloads, connection lost with failed downloads, and finally a download paused for low battery.
 * The first match is shown and the rest are skipped; if none applies, the container is hidden. The
 * three ErrorActionListener fields must be set before w() runs.
 */
package app.core2;

import android.content.Context;
import android.widget.FrameLayout;

import app.bookmark.ClickDispatcher;
import common.DefaultsHolder;
import downloads.DownloadItem;
import preferences.AppPreferences;
import repository.DownloadRepository;
import selection.DownloadSelection;
import subtitle.CueParser;
import app.util.AppUtils;

import com.google.android.gms.internal.ads.MessageController;

import java.util.ArrayList;
import java.util.Iterator;

import valnonix.apps.avd.R;

public final class ErrorMessageController extends MessageController {
    public Context context;
    public ErrorActionListener retryListener;
    public ErrorActionListener settingsListener;
    public ErrorActionListener noneListener;

    public ErrorMessageController(FrameLayout layout) {
        super(layout);
    }

    /**
     * Returns true at the first failed item; an empty list gives false.
     */
    public static boolean hasFailedDownloads(ArrayList downloads) {
        Iterator it = downloads.iterator();
        while (it.hasNext()) {
            if (((DownloadItem) it.next()).isFailed()) {
                return true;
            }
        }
        return false;
    }

    @Override // com.google.android.gms.internal.ads.MessageController
    public final void w() {
        new DownloadSelection(2);
        ArrayList downloads = DownloadRepository.getInstance().getDownloads();

        if (DefaultsHolder.isStorageUnavailable()) {
            v(R.string.storageNotMountedMsg, null, new ClickDispatcher(this, 11));
            return;
        }

        // With no network and a failed download, the settings listener serves both actions.
        if (!new CueParser(4).isNetworkConnected() && hasFailedDownloads(downloads)) {
            ErrorActionListener settingsAction = this.settingsListener;
            u(R.string.noConnectionMsg, R.drawable.ic_warning_black_24dp, settingsAction, R.drawable.ic_settings_black_24dp, settingsAction);
            return;
        }

        boolean downloadInterfaceUp = AppUtils.checkDownloadInterface();
        ErrorActionListener retryAction = this.retryListener;
        // With the network up but the download interface down, the retry listener, which opens
        // SettingsActivity, serves both actions.
        if (!downloadInterfaceUp && hasFailedDownloads(downloads)) {
            u(R.string.noDownloadConnectionMsg, R.drawable.ic_warning_black_24dp, retryAction, R.drawable.ic_settings_black_24dp, retryAction);
            return;
        }

        // With the network and download interface up, failed downloads present and the preference
        // still true, the connection-lost message is shown. Any other case goes to the battery
        // scan.
        if (!AppPreferences.instance.getBoolean("showDownloadsWithConnectionLostMsg", true) || !AppUtils.checkDownloadInterface() || !hasFailedDownloads(downloads)) {
            Iterator it = downloads.iterator();
            while (it.hasNext()) {
                DownloadItem item = (DownloadItem) it.next();
                // 2005: the download was stopped because of low battery
                if (item.isPaused() && item.errorCode == 2005) {
                    u(R.string.batteryLowMsg, R.drawable.ic_warning_black_24dp, retryAction, R.drawable.ic_settings_black_24dp, retryAction);
                    return;
                }
            }
            ((FrameLayout) this.u).setVisibility(8);
            return;
        }
        v(R.string.downloadsWithConnectionLostMsg, null, this.noneListener);
    }
}
