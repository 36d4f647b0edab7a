/*
 * Background thread that clears the cache kept for one download path, then broadcasts a local
 * DOWNLOAD_FILES_REMOVED intent carrying the download id.
 */
package app.download;

import android.content.Intent;

import app.bookmark.MultiPurposeHolder;
import app.core.Broadcasts;

public final class RemoveDownloadFilesTask extends Thread {
    
    public final DownloadController manager;
    public final long downloadId;
    public final String downloadPath;

    public RemoveDownloadFilesTask(DownloadController manager, long downloadId, String downloadPath) {
        super("RemoveDownloadFilesTask");
        this.manager = manager;
        this.downloadId = downloadId;
        this.downloadPath = downloadPath;
    }

    @Override
    public void run() {
        // Clearing runs before the broadcast, so receivers hear only after clearCache returns; an
        // exception there skips the broadcast.
        new MultiPurposeHolder(this.downloadPath).clearCache();
        Intent intent = new Intent("DOWNLOAD_FILES_REMOVED");
        intent.putExtra("DOWNLOAD_ID_PARAM", this.downloadId);
        Broadcasts.sendLocal(intent);
    }
}
