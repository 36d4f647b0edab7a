package sf;

import java.util.Map;

/** A playlist or stream URL with the headers to fetch it with. */
public class MediaRequest extends net.Request {
    public MediaRequest(String url, Map<String, String> headers) {
        super(url, headers);
    }
}
