/*
 * Holds one download's state. Most fields are read through synchronized getters and changed by
 * addProgress under the same monitor. States 2, 3 and 4 are read as paused, completed and failed
 * by isPaused, getCompletedCount and isFailed, while getStatus wraps the raw state. Progress
 * accumulates in offset, and speed is derived from offset, baseOffset and the elapsedRealtime
 * timestamps.
 */
package downloads;

import android.os.SystemClock;

import java.io.File;

import http.Request;
import sf.Status;

/** A download's state: its request, file, byte counts and timing, guarded by its monitor. */
public abstract class DownloadItem extends app.download2.DownloadTaskImpl {
    public long downloadId;
    public Request request;
    public String filePath;
    public int state;
    public int errorCode;
    public String errorDetail;
    public boolean retrying;
    public boolean stoppedByUser;
    public boolean silent;
    /**
     * Starts at -1, and getTotal returns it unchanged.
     */
    public long contentLength = -1L;
    public long offset;
    public long baseOffset;
    public long startTime;
    public long lastUpdate;
    /**
     * Starts at -1; the download list treats only a value above 0 as finished.
     */
    public long endTime = -1L;

    public long getId() {
        return downloadId;
    }

    public synchronized Request getRequest() {
        return request;
    }

    public synchronized String getFilePath() {
        return filePath;
    }

    public String getPath() {
        return getFilePath();
    }

    public String getUrl() {
        return getRequest().url;
    }

    public String getName() {
        // The name is the last segment of filePath; a null path makes new File throw a
        // NullPointerException.
        return new File(getFilePath()).getName();
    }

    public synchronized int getState() {
        return state;
    }

    public Status getStatus() {
        return Status.of(getState());
    }

    /** Ended with an error (state 4). */
    public boolean isFailed() {
        return getState() == 4;
    }

    /** Stopped before the end (state 2). */
    public boolean isPaused() {
        return getState() == 2;
    }

    public synchronized long getContentLength() {
        return contentLength;
    }

    public long getTotal() {
        return getContentLength();
    }

    public synchronized long getDownloadedBytes() {
        return offset;
    }

    public long getDownloaded() {
        return getDownloadedBytes();
    }

    /** Bytes per second since the download (re)started. */
    public synchronized long getSpeed() {
        // startTime must come from the same elapsedRealtime clock as lastUpdate. For example,
        // offset 3,000,000, baseOffset 1,000,000 and 4,000 ms elapsed give 2,000,000 * 1000 / 4000
        // = 500,000 bytes per second. No elapsed time gives 0 instead of a division by zero.
        long ms = lastUpdate - startTime;
        return ms > 0 ? (offset - baseOffset) * 1000 / ms : 0;
    }

    public synchronized long getStartTime() {
        return startTime;
    }

    public synchronized long getEndTime() {
        return endTime;
    }

    public synchronized boolean isStoppedByUser() {
        return stoppedByUser;
    }

    public boolean isSilent() {
        return silent;
    }

    /** Files done: 1 once completed, for this single-file download. */
    public int getCompletedCount() {
        // Counts as done only in state 3, against a total that getTotalCount fixes at 1.
        return getState() == 3 ? 1 : 0;
    }

    public int getTotalCount() {
        return 1;
    }

    public synchronized void addProgress(long count) {
        // Both fields change under the monitor, so the synchronized getSpeed never sees a new
        // offset paired with an old timestamp.
        offset += count;
        lastUpdate = SystemClock.elapsedRealtime();
    }
}
