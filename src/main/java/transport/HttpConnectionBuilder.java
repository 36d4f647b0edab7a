/*
 * Turns the inherited request into an HttpURLConnection with 30-second connect and read timeouts
 * and copies its headers onto it. It then adds Accept-Encoding and a byte Range when they are set,
 * and wraps the connection in a Response.
 */
package transport;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import http.ConnectionBuilder;
import http.Response;

/** Opens requests with HttpURLConnection, following redirects. */
public final class HttpConnectionBuilder extends ConnectionBuilder {
    @Override
    public Response open() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(30000);
        conn.setInstanceFollowRedirects(true);
        for (Map.Entry<String, String> h : request.headers.entrySet()) {
            conn.setRequestProperty(h.getKey(), h.getValue());
        }
        // This is set after the copied headers, so it replaces any Accept-Encoding among them.
        if (acceptEncoding != null) {
            conn.setRequestProperty("Accept-Encoding", acceptEncoding);
        }
        if (rangeStart >= 0) {
            // rangeStart 100 with rangeEnd -1 sends "bytes=100-", open to the end; with rangeEnd
            // 199 it sends "bytes=100-199".
            conn.setRequestProperty("Range", "bytes=" + rangeStart + "-" + (rangeEnd >= 0 ? rangeEnd : ""));
        }
        return new Response(conn);
    }
}
