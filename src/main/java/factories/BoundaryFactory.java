package factories;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

import s0.StreamLists;
import sf.MediaRequest;
import tj.StreamFactory;
import tuples.ValuePair;
import uj.QualityUtils;
import valnonix.apps.vd.application.MyApplication;

/** Reads stream lists out of site JSON; also app text for code without a context. */
public class BoundaryFactory {
    public static CharSequence getText(int resId) {
        return MyApplication.getInstance().getText(resId);
    }

    /** Video streams under "videos" ({url, quality}), as (videos, no audio). */
    public static ValuePair parseVideos(String pageUrl, JSONObject json) throws JSONException {
        return new ValuePair(readList(pageUrl, json.optJSONArray("videos")), Collections.emptyList());
    }

    /** Audio streams under "audios" ({url, quality}), as (no video, audios). */
    public static ValuePair parseAudios(String pageUrl, JSONObject json) throws JSONException {
        return new ValuePair(Collections.emptyList(), readList(pageUrl, json.optJSONArray("audios")));
    }

    /** HLS for .m3u8 URLs, progressive streams otherwise. */
    static ArrayList readList(String pageUrl, JSONArray array) throws JSONException {
        ArrayList streams = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            MediaRequest request = new MediaRequest(QualityUtils.resolveUrl(pageUrl, "url", item), QualityUtils.headersFor(pageUrl));
            streams.add(request.url.contains(".m3u8") ? StreamFactory.createHls(request)
                    : StreamFactory.createProgressive(request, item.optInt("quality", -1)));
        }
        return streams;
    }

    /** Streams named by quality under "files": {"720p": url, ...}. */
    public StreamLists parseFiles(String pageUrl, JSONObject files) throws JSONException {
        ArrayList streams = new ArrayList();
        ArrayList others = new ArrayList();
        for (java.util.Iterator<String> keys = files.keys(); keys.hasNext(); ) {
            String key = keys.next();
            MediaRequest request = new MediaRequest(com.bumptech.glide.WebHelpers.resolveUrl(pageUrl, files.getString(key)), QualityUtils.headersFor(pageUrl));
            if (QualityUtils.isQuality(key)) {
                streams.add(StreamFactory.createProgressive(request, QualityUtils.parseQuality(key)));
            } else {
                others.add(StreamFactory.createOther(request));
            }
        }
        return new StreamLists(streams, others);
    }
}
