package sf;

import java.io.IOException;

import net.HttpResponse;

/** One playlist fetch: set the URL, then execute. */
public class RequestBuilder {
    final net.RequestBuilder builder = new httpimpl.DefaultRequestBuilder();

    public void url(MediaRequest request) {
        builder.from(request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(builder.execute());
    }
}
