/*
 * Wraps one HttpURLConnection. connect() sends the request and caches the status code, header and
 * length queries read the connection, and the body stream is handed out at most once. consumed and
 * closed are read and set under the instance lock, so isReusable, takeBody and close agree across
 * threads.
 */
package http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** One HTTP exchange; its body can be read once. */
public final class Response {
    public final HttpURLConnection connection;
    /**
     * Stays -1 until connect(), so isReusable is false before connecting.
     */
    private int statusCode = -1;
    private boolean consumed;
    private boolean closed;

    public Response(HttpURLConnection connection) {
        this.connection = connection;
    }

    public void connect() throws IOException {
        connection.connect();
        statusCode = connection.getResponseCode();
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getHeader(String name) {
        return connection.getHeaderField(name);
    }

    public String getContentDisposition() {
        return getHeader("Content-Disposition");
    }

    public boolean hasContentLength() {
        return getContentLength() >= 0;
    }

    /**
     * Gives -1 when the server sends no length, which hasContentLength treats as absent.
     */
    public long getContentLength() {
        return connection.getContentLengthLong();
    }

    /** True while the 200 body is still unread, so a download can stream it. */
    public synchronized boolean isReusable() {
        return statusCode == 200 && !consumed && !closed;
    }

    /** Hands out the body once. */
    public synchronized InputStream takeBody() throws IOException {
        if (consumed || closed) throw new IOException("Response body already used");
        consumed = true;
        return connection.getInputStream();
    }

    public synchronized void close() {
        if (!closed) {
            closed = true;
            connection.disconnect();
        }
    }
}
