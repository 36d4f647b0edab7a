package net;

import java.io.IOException;

/** One image fetch: set the request, then execute. */
public class HttpCall {
    final RequestBuilder builder = new httpimpl.DefaultRequestBuilder();

    public void setRequest(ImageRequest request) {
        builder.from(request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(builder.execute());
    }
}
