package callbacks;

import app.download2.DownloadTask;

/** Ends a download task when its manifest file has been written. */
public class CallbackAdapter {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The written file becomes the download's file and the task completes. */
    public void onDone(String path) {
        DownloadTask task = (DownloadTask) target;
        task.onFileReady(path);
        task.setState(3);
    }
}
