package db;

import app.download2.DownloadTask;
import model.PartInfo;
import store.ServiceLocator;

/** Passes a worker's progress to its task and saves part positions. */
public final class TaskListener {
    public final DownloadTask task;

    public TaskListener(DownloadTask task) {
        this.task = task;
    }

    public void onBytes(long count) {
        task.addProgress(count);
    }

    /** The length of a body whose size the task did not know yet. */
    public void onLength(long length) {
        synchronized (task) {
            if (task.contentLength > 0) return;
            task.contentLength = length;
        }
        ServiceLocator.getProgressTracker().updateTotalSize(task.downloadId, length);
    }

    public void savePart(PartInfo part) {
        ServiceLocator.getSegmentStore().save(part);
    }
}
