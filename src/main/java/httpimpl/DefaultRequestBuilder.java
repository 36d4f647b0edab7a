package httpimpl;

import app.player.util.PlayerUtils;

import java.io.IOException;

import net.RequestBuilder;
import net.Response;

/** The request builder pages are fetched with: sends the app's user agent unless one is set. */
public class DefaultRequestBuilder extends RequestBuilder {
    @Override
    public Response execute() throws IOException {
        if (!request.headers.containsKey("User-Agent")) {
            java.util.HashMap<String, String> headers = new java.util.HashMap<>(request.headers);
            headers.put("User-Agent", PlayerUtils.getUserAgent());
            request = new net.Request(request.url, headers);
        }
        return super.execute();
    }
}
