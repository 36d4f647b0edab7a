package http;

import java.util.LinkedHashMap;
import java.util.Map;

/** A download request: the URL and the headers sent with it. */
public final class Request {
    public final String url;
    public final LinkedHashMap<String, String> headers;

    public Request(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = new LinkedHashMap<>(headers);
    }

    /** The same headers as base, for another URL (a segment of base's playlist). */
    public Request(String url, Request base) {
        this(url, base.headers);
    }
}
