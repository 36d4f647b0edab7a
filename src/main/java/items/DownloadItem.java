package items;

/** A download's progress: a fraction of 1000000, or bytes done of total. */
public class DownloadItem {
    public String key;
    public long fraction = -1L;
    public long downloadedBytes;
    public long totalBytes;

    public boolean hasFraction() {
        return fraction >= 0;
    }
}
