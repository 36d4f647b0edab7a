package jobs;

import app.downloader2.DownloadHelper;
import subscriptions.FilterEntry;

/** Installs a downloaded filter list for its subscription; state counts redirects followed. */
public final class FilterTask {
    public final FilterEntry entry;
    public final int state;

    public FilterTask(FilterEntry entry, int state) {
        this.entry = entry;
        this.state = state;
    }

    public void onResult(String text) {
        DownloadHelper.createFilter(entry, text, state);
    }
}
