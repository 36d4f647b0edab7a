/*
 * Submits one fetch per segment to pool, then waits on each future in submission order. The first
 * failure found is unwrapped, kept in error and rethrown. The pool is shut down in every case,
 * which interrupts fetches still running. Each fetch skips a segment whose file is non-empty,
 * streams the body into a .part file, and renames it to the target only after the copy completes.
 */
package threads;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import db.TaskListener;
import errors.DownloadException;
import http.ConnectionBuilder;
import http.Request;
import http.Response;
import model.SegmentItem;
import transport.HttpConnectionBuilder;

/** Downloads every segment to its own file on a pool; finished segment files are kept on resume. */
public final class MultiFileThread extends Worker {
    public ArrayList children;
    public Exception error;
    public ExecutorService pool;
    public ArrayList segments;

    public MultiFileThread(String name, long id, Request request, String filePath, long contentLength, int blockSize, TaskListener listener) {
        super(name, id, request, filePath, contentLength, blockSize, listener);
    }

    @Override
    protected void download() throws Exception {
        try {
            for (Object o : segments) {
                SegmentItem item = (SegmentItem) o;
                children.add(pool.submit(() -> {
                    fetch(item);
                    return null;
                }));
            }
            for (Object f : children) {
                ((Future) f).get();
            }
        } catch (java.util.concurrent.ExecutionException e) {
            // ExecutionException wraps whatever fetch threw, so its cause is rethrown and callers
            // see the download error itself.
            error = (Exception) e.getCause();
            throw error;
        } finally {
            pool.shutdownNow();
        }
    }

    private void fetch(SegmentItem item) throws Exception {
        File target = new File(item.filePath);
        // A non-empty target means an earlier run finished this segment, because a .part file is
        // renamed to the target only after its full copy.
        if (target.length() > 0) return;
        File part = new File(item.filePath + ".part");
        part.getParentFile().mkdirs();
        ConnectionBuilder builder = new HttpConnectionBuilder();
        builder.setRequest(item.request);
        // Identity encoding asks for the bytes uncompressed, so the written file matches the
        // resource byte for byte.
        builder.acceptEncoding = "identity";
        Response response = builder.open();
        try {
            response.connect();
            if (response.getStatusCode() != 200) {
                throw new DownloadException("Bad status code received for url: " + item.request.url, response.getStatusCode());
            }
            try (InputStream in = response.takeBody(); RandomAccessFile out = new RandomAccessFile(part, "rw")) {
                // Truncated first, so a leftover .part from a stopped run is rewritten from byte 0
                // instead of being mixed with new data.
                out.setLength(0);
                copy(in, out, -1);
            }
        } finally {
            response.close();
        }
        if (!part.renameTo(target)) throw new java.io.IOException("Can't rename " + part);
    }
}
