/*
 * Uses a response already set on the thread when it is reusable. Otherwise it opens its own and
 * requires status 200. It reports the content length when known, then writes the whole body into
 * the file from offset 0.
 */
package threads;

import java.io.InputStream;
import java.io.RandomAccessFile;

import db.TaskListener;
import errors.DownloadException;
import http.ConnectionBuilder;
import http.Request;
import http.Response;
import transport.HttpConnectionBuilder;

/** Downloads the whole file over one connection, from its first byte. */
public final class SinglePartThread extends Worker {
    public Response response;

    public SinglePartThread(String name, long id, Request request, String filePath, long contentLength, int blockSize, TaskListener listener) {
        super(name, id, request, filePath, contentLength, blockSize, listener);
    }

    @Override
    protected void download() throws Exception {
        Response r;
        // response may be assigned from another thread, so it is read under this thread object's
        // lock.
        synchronized (this) {
            r = response;
        }
        boolean own = r == null || !r.isReusable();
        if (own) {
            ConnectionBuilder builder = new HttpConnectionBuilder();
            builder.setRequest(request);
            builder.acceptEncoding = "identity";
            r = builder.open();
            r.connect();
            if (r.getStatusCode() != 200) {
                r.close();
                throw new DownloadException("Bad status code received for url: " + request.url, r.getStatusCode());
            }
        }
        if (r.hasContentLength()) listener.onLength(r.getContentLength());
        try (InputStream in = r.takeBody(); RandomAccessFile out = new RandomAccessFile(filePath, "rw")) {
            out.setLength(0);
            copy(in, out, -1);
        } finally {
            // Only a response opened here is closed; one handed in is left to whoever set it.
            if (own) r.close();
        }
    }
}
