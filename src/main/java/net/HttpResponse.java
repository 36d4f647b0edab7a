package net;

import java.io.IOException;
import java.io.InputStream;

/** Status and body of an image or playlist fetch. */
public class HttpResponse {
    final Response response;

    public HttpResponse(Response response) {
        this.response = response;
    }

    public int getStatusCode() throws IOException {
        return response.code();
    }

    /** The body; the caller closes it. */
    public InputStream getBody() throws IOException {
        return response.body();
    }
}
