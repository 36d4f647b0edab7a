package source;

import java.util.Map;

import net.Request;

/**
 * A URL with the HTTP headers to request it with.
 */
public final class WebResource extends Request {
    public WebResource(String url) {
        super(url);
    }

    public WebResource(String url, Map<String, String> headers) {
        super(url, headers);
    }
}
