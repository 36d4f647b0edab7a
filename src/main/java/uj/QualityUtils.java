package uj;

import com.bumptech.glide.WebHelpers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Quality labels and request headers of site JSON. */
public final class QualityUtils {
    /** Whether the label is a video height such as "720" or "720p". */
    public static boolean isQuality(String label) {
        return label.matches("\\d{3,4}p?");
    }

    /** The height a quality label names: "720p" gives 720. */
    public static int parseQuality(String label) {
        return Integer.parseInt(label.endsWith("p") ? label.substring(0, label.length() - 1) : label);
    }

    /** Headers for fetching media found on the page: the page as referer. */
    public static Map<String, String> headersFor(String pageUrl) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", pageUrl);
        return headers;
    }

    /** The URL under key, resolved against the page URL. */
    public static String resolveUrl(String pageUrl, String key, JSONObject json) throws JSONException {
        return WebHelpers.resolveUrl(pageUrl, json.getString(key));
    }
}
