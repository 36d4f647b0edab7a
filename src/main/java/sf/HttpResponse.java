package sf;

import java.io.IOException;
import java.io.InputStream;

import net.Response;

/** Status and body of a playlist fetch. */
public class HttpResponse {
    final Response response;

    HttpResponse(Response response) {
        this.response = response;
    }

    public int getStatusCode() throws IOException {
        return response.code();
    }

    /** The body; the caller closes it. */
    public InputStream getInputStream() throws IOException {
        return response.body();
    }
}
