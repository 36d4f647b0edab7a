package links;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Helpers for media links found in page data: request headers, URLs and quality labels.
 */
public final class MediaLinks {
    public static final List<String> qualities =
            Arrays.asList("144p", "240p", "360p", "480p", "720p", "1080p", "1440p", "2160p");

    /** Headers to request a page's media with: the page as referer. */
    public static Map<String, String> headersFor(String pageUrl) {
        return Collections.singletonMap("Referer", pageUrl);
    }

    /** The URL under key, resolved against the page URL. */
    public static String getUrl(String pageUrl, String key, JSONObject json) throws JSONException {
        return URI.create(pageUrl).resolve(json.getString(key)).toString();
    }

    public static boolean isKnownQuality(String label) {
        return label != null && qualities.contains(label);
    }

    /** The height of a quality label such as "720p". */
    public static int parseHeight(String label) {
        return Integer.parseInt(label.substring(0, label.length() - 1));
    }
}
