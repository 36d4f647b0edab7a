package net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** The answer to a page request: status code and body stream. */
public class Response {
    public final HttpURLConnection connection;

    public Response(HttpURLConnection connection) {
        this.connection = connection;
    }

    public int code() throws IOException {
        return connection.getResponseCode();
    }

    /** The body; the caller closes it. */
    public InputStream body() throws IOException {
        return connection.getInputStream();
    }
}
