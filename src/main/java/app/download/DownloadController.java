package app.download;

import info.DownloadInfo;

/** Lets the helper threads of the download thread report back to it. */
public final class DownloadController {
    public final Listener listener;

    public interface Listener {
        void onDownloadStopped(DownloadInfo info);
    }

    public DownloadController(Listener listener) {
        this.listener = listener;
    }
}
