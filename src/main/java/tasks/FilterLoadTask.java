package tasks;

import android.os.AsyncTask;

import app.downloader2.DownloadHelper;
import subscriptions.FilterEntry;
import subscriptions.SubscriptionStore;

/**
 * Fetches and parses every subscribed filter list that is switched on (kind 0 for ads, 2 for
 * miners) in the background.
 */
public final class FilterLoadTask extends AsyncTask<Void, Void, Void> {
    public final int kind;

    public FilterLoadTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Void... params) {
        java.util.Set<String> disabled = defaults.DefaultsHolder.preferences.getStringSet("adBlockDisabledFilterLists", java.util.Collections.emptySet());
        for (Object entry : SubscriptionStore.getAll()) {
            if (!disabled.contains(((FilterEntry) entry).url)) {
                DownloadHelper.startSubscriptionUpdate((FilterEntry) entry, 0);
            }
        }
        return null;
    }
}
