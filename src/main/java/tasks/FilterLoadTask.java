package tasks;

import android.os.AsyncTask;

import app.downloader2.DownloadHelper;
import subscriptions.FilterEntry;
import subscriptions.SubscriptionStore;

/**
 * In the background, fetches and parses every subscribed filter list that is switched on (kind 0,
 * ads) or the NoCoin list (kind 2, miners).
 */
public final class FilterLoadTask extends AsyncTask<Void, Void, Void> {
    public final int kind;

    public FilterLoadTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (kind == 2) {
            // The miner blocker's list is the NoCoin list, not a subscription.
            app.media.support.CompositeCallbacks.downloadNocoinList(0);
            return null;
        }
        java.util.Set<String> disabled = defaults.DefaultsHolder.preferences.getStringSet("adBlockDisabledFilterLists", java.util.Collections.emptySet());
        for (Object entry : SubscriptionStore.getAll()) {
            if (!disabled.contains(((FilterEntry) entry).url)) {
                DownloadHelper.startSubscriptionUpdate((FilterEntry) entry, 0);
            }
        }
        return null;
    }
}
