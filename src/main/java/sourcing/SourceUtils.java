package sourcing;

import com.bumptech.glide.WebHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import net.Request;
import s0.StreamLists;
import tuples.ValuePair;
import uj.QualityUtils;

/** Puts together the video and audio streams found on a page. */
public final class SourceUtils {
    /** Video streams first, audio streams second. */
    public static ValuePair buildSources(String url, StreamLists lists, Object rule) {
        return new ValuePair(lists.first, lists.second);
    }

    /** Joins the first lists and the second lists of both pairs. */
    public static ValuePair mergeSources(String url, ValuePair a, ValuePair b, Object rule) {
        return new ValuePair(concat((List) a.first, (List) b.first), concat((List) a.second, (List) b.second));
    }

    /** Joins the first lists and the second lists of all three pairs. */
    public static ValuePair mergeAllSources(String url, ValuePair a, ValuePair b, ValuePair c, Object rule) {
        return mergeSources(url, mergeSources(url, a, b, rule), c, rule);
    }

    public static ArrayList concat(List a, List b) {
        ArrayList all = new ArrayList(a);
        all.addAll(b);
        return all;
    }

    public static Map<String, String> headersFor(String url) {
        return QualityUtils.headersFor(url);
    }

    /** "video" for an empty title, else the title made safe as a file name. */
    public static String defaultTitle(String title) {
        return title == null || title.isEmpty() ? "video" : names.FileNames.sanitize(title);
    }

    /** The title under key, or fallback when it is missing or empty. */
    public static String readTitle(String key, String fallback, JSONObject json) {
        String title = json.optString(key);
        return defaultTitle(title.isEmpty() ? fallback : title);
    }

    /** A request for the image URL under key, resolved against url. */
    public static Request readImage(String url, String key, JSONObject json) throws JSONException {
        return new Request(WebHelpers.resolveUrl(url, json.getString(key)), headersFor(url));
    }

    /** The "sources" list of a player's JSON ({file, label, type}). */
    public static StreamLists parseSources(String pageUrl, JSONObject json) throws JSONException {
        return com.bumptech.glide.Helpers.streamsFromSources(pageUrl, json);
    }

    public static void requireNotEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }
}
