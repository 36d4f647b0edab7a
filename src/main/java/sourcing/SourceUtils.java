package sourcing;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import builders.VideoBuilder;
import model.Playlist;
import sf.MediaRequest;
import tj.StreamFactory;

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
        return new Request(d_2.G(url, json.getString(key)), headersFor(url));
    }

    /** The "sources" list of a player's JSON ({file, label, type}). */
    public static StreamLists parseSources(String pageUrl, JSONObject json) throws JSONException {
        return com.bumptech.glide.c_2.X(pageUrl, json);
    }

    /** One post item: its "video_versions" ({url, height}), poster from "image_versions2". */
    public static Playlist parseItem(String srcUrl, JSONObject item) throws JSONException {
        JSONArray versions = item.getJSONArray("video_versions");
        ArrayList videos = new ArrayList();
        for (int i = 0; i < versions.length(); i++) {
            JSONObject version = versions.getJSONObject(i);
            MediaRequest request = new MediaRequest(d_2.G(srcUrl, version.getString("url")), headersFor(srcUrl));
            videos.add(StreamFactory.createProgressive(request, version.optInt("height", -1)));
        }
        VideoBuilder builder = new VideoBuilder(new Request(srcUrl));
        builder.id = item.optString("id");
        builder.videos = videos;
        builder.audios = Collections.emptyList();
        JSONObject images = item.optJSONObject("image_versions2");
        JSONArray candidates = images != null ? images.optJSONArray("candidates") : null;
        if (candidates != null && candidates.length() > 0) {
            builder.poster = readImage(srcUrl, "url", candidates.getJSONObject(0));
        }
        Playlist playlist = new Playlist();
        playlist.page = new Request(srcUrl);
        playlist.items = Arrays.asList(builder.build());
        return playlist;
    }

    /** Videos of a player's metadata: "videos" ({name, url}) and the "hlsManifestUrl" stream; no audio. */
    public static ValuePair parseVideoQualities(String pageUrl, JSONObject meta) throws JSONException {
        ArrayList videos = new ArrayList();
        JSONArray list = meta.optJSONArray("videos");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject video = list.getJSONObject(i);
            String name = video.optString("name");
            MediaRequest request = new MediaRequest(d_2.G(pageUrl, video.getString("url")), headersFor(pageUrl));
            videos.add(StreamFactory.createProgressive(request, QualityUtils.isQuality(name) ? QualityUtils.parseQuality(name) : -1));
        }
        String hls = meta.optString("hlsManifestUrl");
        if (!hls.isEmpty()) {
            videos.add(StreamFactory.createHls(new MediaRequest(d_2.G(pageUrl, hls), headersFor(pageUrl))));
        }
        return new ValuePair(videos, Collections.emptyList());
    }

    /** Separate audio streams of a player's metadata: none are listed there. */
    public static ValuePair parseAudioQualities(String pageUrl, JSONObject meta) {
        return new ValuePair(Collections.emptyList(), Collections.emptyList());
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
