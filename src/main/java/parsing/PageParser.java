/*
 * Static helpers that turn fetched page content into the app's objects. They copy jsoup-parsed
 * HTML into a document, read progressive and adaptive stream lists from the JSON video object, and
 * pick the largest thumbnail. Each URL is resolved against the page URL and paired with the page's
 * headers from QualityUtils.
 */
package parsing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dom.HtmlDocument;
import net.Request;
import sf.MediaRequest;
import support.IndexedAction;
import tj.StreamFactory;
import uj.QualityUtils;

/** Reads pages: HTML documents and the stream lists of their JSON. */
public final class PageParser {
    /** The HTML parsed into a document. */
    public static HtmlDocument parseDocument(String html) {
        // The top-level nodes of the jsoup parse are appended one by one to a document with an
        // empty base URI.
        HtmlDocument document = new HtmlDocument("");
        for (org.jsoup.nodes.Node node : org.jsoup.Jsoup.parse(html).childNodesCopy()) {
            document.appendChild(node);
        }
        return document;
    }

    /** Progressive streams under video.mp4 ({quality: url}). */
    public static List readVideos(String pageUrl, JSONObject json) throws JSONException {
        ArrayList videos = new ArrayList();
        // A missing video object throws JSONException, while a missing mp4 object gives an empty
        // list.
        JSONObject files = json.getJSONObject("video").optJSONObject("mp4");
        for (java.util.Iterator<String> keys = files != null ? files.keys() : new ArrayList<String>().iterator(); keys.hasNext(); ) {
            String key = keys.next();
            MediaRequest request = new MediaRequest(com.bumptech.glide.WebHelpers.resolveUrl(pageUrl, files.getString(key)), QualityUtils.headersFor(pageUrl));
            // A key that QualityUtils doesn't accept as a quality gets -1.
            videos.add(StreamFactory.createProgressive(request, QualityUtils.isQuality(key) ? QualityUtils.parseQuality(key) : -1));
        }
        return videos;
    }

    /** Streams under video[key]: HLS or DASH by rule kind (9 HLS, 10 DASH). */
    public static List readStreams(String pageUrl, JSONObject json, String key, IndexedAction rule) throws JSONException {
        ArrayList streams = new ArrayList();
        String url = json.getJSONObject("video").optString(key);
        // optString yields an empty string for a missing key, so no stream is added.
        if (!url.isEmpty()) {
            MediaRequest request = new MediaRequest(com.bumptech.glide.WebHelpers.resolveUrl(pageUrl, url), QualityUtils.headersFor(pageUrl));
            // Any rule kind other than 10 is read as HLS.
            streams.add(rule.kind == 10 ? StreamFactory.createDash(request) : StreamFactory.createHls(request));
        }
        return streams;
    }

    /** The largest thumbnail listed. */
    public static Request readThumbnail(String pageUrl, JSONObject thumbs) throws JSONException {
        String best = null;
        int bestSize = -1;
        for (java.util.Iterator<String> keys = thumbs.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Size is all the key's digits joined: "640x360" gives 640360, and a key without
            // digits gives 0.
            int size = key.replaceAll("\\D", "").isEmpty() ? 0 : Integer.parseInt(key.replaceAll("\\D", ""));
            // The strict comparison keeps the first key seen among equal sizes; an empty object
            // returns null.
            if (size > bestSize) {
                bestSize = size;
                best = thumbs.getString(key);
            }
        }
        return best == null ? null : new Request(com.bumptech.glide.WebHelpers.resolveUrl(pageUrl, best), QualityUtils.headersFor(pageUrl));
    }
}
