/*
 * Opens the request for the inclusive byte range start..end, asking for an uncompressed body.
 */
package threads;

import java.io.IOException;

import http.ConnectionBuilder;
import http.Request;
import http.Response;
import transport.HttpConnectionBuilder;

/** Opens ranged requests; null when the server answers without the range (not 206). */
public final class RangeRequests {
    public static Response open(Request request, long start, long end) throws IOException {
        ConnectionBuilder builder = new HttpConnectionBuilder();
        builder.setRequest(request);
        builder.acceptEncoding = "identity";
        builder.rangeStart = start;
        builder.rangeEnd = end;
        Response response = builder.open();
        response.connect();
        // Any status but 206 means the range was ignored or refused. The response is closed here
        // so that returning null leaves no connection open.
        if (response.getStatusCode() != 206) {
            response.close();
            return null;
        }
        return response;
    }
}
