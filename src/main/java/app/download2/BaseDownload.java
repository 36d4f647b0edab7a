package app.download2;

import android.content.ContentValues;
import android.os.SystemClock;

import downloads.DownloadItem;
import http.Request;
import result.Outcome;
import store.ServiceLocator;

/**
 * State changes of a download task. States: 0 queued, 1 running, 2 stopped, 3 completed, 4 failed;
 * subState 4 marks merging while running. Each change is saved to the download's row.
 */
public abstract class BaseDownload extends DownloadItem {
    public int subState;
    /** Told when the task has ended. */
    public Runnable onEnd;

    public abstract boolean isCompleted();

    public void setState(int state) {
        setStateWithCode(state, 0);
    }

    public void setStateWithCode(int state, int subState) {
        synchronized (this) {
            // A stop is kept; later results of the stopping workers don't replace it.
            if (this.state == 2 && state > 2) return;
            if (state == 1) {
                stoppedByUser = false;
                errorCode = 0;
            }
            this.state = state;
            this.subState = subState;
            if (state >= 2) endTime = System.currentTimeMillis();
        }
        save();
    }

    public void setErrorCode(int code) {
        synchronized (this) {
            errorCode = code;
        }
    }

    public void failWithCode(int code) {
        setErrorCode(code);
        setState(4);
    }

    /** Ends the task with the outcome's error code and detail; the generic 1000 keeps a code set before. */
    public void finishWithResult(Outcome outcome) {
        int code = (Integer) outcome.first;
        synchronized (this) {
            errorDetail = String.valueOf(outcome.second);
            if (code == 1000 && errorCode != 0) code = errorCode;
        }
        failWithCode(code);
    }

    public void reportFailure(Outcome outcome) {
        finishWithResult(outcome);
    }

    /** The file moved or got its final name. */
    public void onFileReady(String path) {
        synchronized (this) {
            filePath = path;
        }
        save();
    }

    public synchronized void applyRequest(Request request) {
        this.request = request;
    }

    public synchronized boolean isLengthUnknown() {
        return contentLength <= 0;
    }

    public void refreshProgress() {
        synchronized (this) {
            lastUpdate = SystemClock.elapsedRealtime();
        }
        ServiceLocator.getProgressTracker().updateProgress(downloadId, getDownloadedBytes());
    }

    /** Stops a running task on the user's request or for the given error code. */
    public void stop(int code, int reason) {
        synchronized (this) {
            stoppedByUser = reason == 0;
            errorCode = code;
        }
        setState(2);
    }

    public void onFinished() {
        refreshProgress();
        if (onEnd != null) onEnd.run();
    }

    /** Writes the download's row. */
    public void save() {
        ContentValues values = new ContentValues();
        synchronized (this) {
            values.put("id", downloadId);
            values.put("request", request.url);
            values.put("path", filePath);
            values.put("downloaded", offset);
            values.put("size", contentLength);
            values.put("resumeAllowed", 1);
            values.put("isDownloadFinished", state == 3 ? 1 : 0);
            values.put("state", state);
            values.put("errorCode", errorCode);
            values.put("startTime", startTime);
            values.put("endTime", endTime);
        }
        ServiceLocator.WRITER.enqueue(new sql.InsertStatement("downloads", values));
    }
}
