package threads;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import db.TaskListener;
import errors.DownloadException;
import http.Request;
import result.Outcome;

/** A thread that writes downloaded bytes into the task's file and keeps its failure. */
public abstract class Worker extends Thread {
    public final long id;
    public final Request request;
    public final String filePath;
    public final long contentLength;
    public final int blockSize;
    public TaskListener listener;
    /** Set when the server stopped honoring ranges, so the task retries with one thread. */
    public boolean needsRestart;
    public long pollInterval;
    private volatile Outcome failure;
    private volatile boolean completed;
    /** Bytes written by copy so far, also when it was stopped midway. */
    protected long copied;

    public Worker(String name, long id, Request request, String filePath, long contentLength, int blockSize, TaskListener listener) {
        super(name);
        this.id = id;
        this.request = request;
        this.filePath = filePath;
        this.contentLength = contentLength;
        this.blockSize = blockSize;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            java.io.File parent = new java.io.File(filePath).getParentFile();
            if (parent != null) parent.mkdirs();
            download();
            completed = true;
        } catch (InterruptedException | InterruptedIOException e) {
            // stopped by the task
        } catch (Exception e) {
            if (!isInterrupted()) failure = toOutcome(e);
        }
    }

    protected abstract void download() throws Exception;

    public boolean hasFailed() {
        return failure != null;
    }

    public Outcome getFailure() {
        return failure;
    }

    public boolean isCompleted() {
        return completed;
    }

    /** Copies up to limit bytes (all when negative) to out at its position; returns the count. */
    protected long copy(InputStream in, RandomAccessFile out, long limit) throws IOException, InterruptedException {
        byte[] buffer = new byte[blockSize];
        long done = 0;
        while (limit < 0 || done < limit) {
            if (isInterrupted()) throw new InterruptedException();
            int n = in.read(buffer, 0, limit < 0 ? buffer.length : (int) Math.min(buffer.length, limit - done));
            if (n < 0) break;
            out.write(buffer, 0, n);
            done += n;
            copied += n;
            listener.onBytes(n);
        }
        return done;
    }

    /** The task's error code for a failure. */
    public static Outcome toOutcome(Exception e) {
        Throwable t = e instanceof IOException && e.getCause() instanceof DownloadException ? e.getCause() : e;
        if (t instanceof DownloadException) {
            return new Outcome(((DownloadException) t).code, ((DownloadException) t).detail);
        }
        if (t instanceof MalformedURLException) return new Outcome(2013, "");
        if (t instanceof SocketTimeoutException) return new Outcome(2004, "");
        if (t instanceof IOException) return new Outcome(1001, "");
        return new Outcome(1000, "");
    }
}
