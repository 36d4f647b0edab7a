package request;

import java.util.HashMap;
import java.util.Map;

/** A media URL with the headers to send when fetching it. */
public final class UrlRequest {
    public final String url;
    public final Map headers;

    public UrlRequest(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }

    /** url with the headers of base. */
    public UrlRequest(String url, UrlRequest base) {
        this(url, new HashMap(base.headers));
    }
}
