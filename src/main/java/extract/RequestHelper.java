package extract;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Requests for media found on a page. */
public final class RequestHelper {
    /** Headers that make a media request look like it comes from pageUrl. */
    public static Map headersFor(String pageUrl) {
        Map headers = new HashMap();
        headers.put("Referer", pageUrl);
        return headers;
    }

    /** The URL under key in object, made absolute against pageUrl. */
    public static String resolveUrl(String pageUrl, String key, JSONObject object) {
        return com.bumptech.glide.WebHelpers.resolveUrl(pageUrl, object.optString(key));
    }
}
