/*
 * Holds an immutable, serializable snapshot of one download: its id and retry flag, item counts,
 * name, status, file path, byte progress, speed, start and end times and source URL. Every field
 * is final and set once by the constructor, so a snapshot never changes after it is built and can
 * be passed around freely.
 */
package info;

import java.io.Serializable;

import sf.Status;

/** A snapshot of a download, sent with download intents. */
public final class DownloadInfo implements Serializable {
    public final long id;
    public final boolean retrying;
    public final int completedCount;
    public final int totalCount;
    public final String name;
    public final boolean silent;
    public final Status status;
    public final String path;
    public final long downloaded;
    public final long total;
    public final long speed;
    public final long startTime;
    public final long endTime;
    public final String url;

    /**
     * Copies each argument into the field of the same name with no checks; null name, status, path
     * or url are stored as given.
     */
    public DownloadInfo(long id, boolean retrying, int completedCount, int totalCount, String name, boolean silent, Status status,
                        String path, long downloaded, long total, long speed, long startTime, long endTime, String url) {
        this.id = id;
        this.retrying = retrying;
        this.completedCount = completedCount;
        this.totalCount = totalCount;
        this.name = name;
        this.silent = silent;
        this.status = status;
        this.path = path;
        this.downloaded = downloaded;
        this.total = total;
        this.speed = speed;
        this.startTime = startTime;
        this.endTime = endTime;
        this.url = url;
    }
}
