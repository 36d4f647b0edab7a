package app.download2;

import callbacks.CallbackAdapter;

/** Completes a task once its DASH manifest file is written. */
public final class TaskCallback extends CallbackAdapter {
    public TaskCallback(DownloadTask task) {
        super(task, 20);
    }
}
