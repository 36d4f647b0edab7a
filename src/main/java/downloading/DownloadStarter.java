package downloading;

/** Starts downloading an item from the chosen URL. */
public interface DownloadStarter {
    void start(DownloadItem item, String url);
}
