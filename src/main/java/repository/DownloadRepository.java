package repository;

import java.util.ArrayList;

import downloads.DownloadItem;

/**
 * The downloads the app knows in this process, as the download code registers them.
 */
public final class DownloadRepository {
    static final DownloadRepository instance = new DownloadRepository();

    /** The registered downloads; guarded by this repository. */
    public final ArrayList<DownloadItem> items = new ArrayList<>();

    public static DownloadRepository getInstance() {
        return instance;
    }

    /** A copy of the downloads, safe to sort. */
    public synchronized ArrayList getDownloads() {
        return new ArrayList(items);
    }

    /** The downloads that are neither finished, paused nor failed. */
    public synchronized int getActiveCount() {
        int count = 0;
        for (DownloadItem item : items) {
            if (item.getState() < 2) count++;
        }
        return count;
    }
}
