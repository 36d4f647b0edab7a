/*
 * Background thread that stops a download job with a code and reason, waits for its worker thread
 * to end, then gives the job's info to the controller's listener.
 */
package app.download;

import app.download2.DownloadJob;

import errors.ErrorReporter;

public final class StopDownloadTask extends Thread {
    
    public final DownloadController manager;
    public final DownloadJob task;
    public final int code;
    public final int reason;

    public StopDownloadTask(DownloadController manager, DownloadJob task, int code, int reason) {
        super("StopDownloadTask");
        this.manager = manager;
        this.task = task;
        this.code = code;
        this.reason = reason;
    }

    @Override
    public void run() {
        try {
            this.task.stop(this.code, this.reason);
            // The join blocks this thread, not the caller, until the job's own thread finishes.
            this.task.thread.join();
            this.task.getInfo();
        } catch (Exception e) {
            ErrorReporter.report(e);
            e.getMessage();
        }
        // Outside the try, so the listener is told even when stopping or joining threw.
        this.manager.listener.onDownloadStopped(this.task.getInfo());
    }
}
