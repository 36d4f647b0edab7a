package net;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/** A page or media URL with the headers to fetch it with. */
public class Request {
    public final String url;
    public final Map<String, String> headers;

    public Request(String url) {
        this(url, Collections.emptyMap());
    }

    public Request(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /** JSON text with the url and the headers, for storing with a download. */
    public String serialize() {
        try {
            return new JSONObject().put("url", url).put("headers", new JSONObject(headers)).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
