package app.download2;

/**
 * A download whose progress (0 to 1,000,000) is told to the progress notifier; see
 * CueParser.setBandwidth. Every download task (downloads.DownloadItem) is one.
 */
public class DownloadTaskImpl {
    /** Least time between two progress notifications, in ms. */
    public static final long notifyInterval = 1000L;
    public long id;
    public long progress;
    public long lastNotifyTime;
    public boolean notified;
}
