package streams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import mappers.StreamMapper;

/** Reads the stream lists of a page's JSON ("u"/"ua" lists of {type, url, quality}). */
public class StreamParser {
    public final int kind;

    public StreamParser(int kind) {
        this.kind = kind;
    }

    /** The entries of json[key] whose "type" is type, each made a stream by mapper. */
    public static ArrayList readStreams(String pageUrl, JSONObject json, String key, String type, StreamMapper mapper) throws JSONException {
        ArrayList streams = new ArrayList();
        JSONArray list = json.optJSONArray(key);
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject entry = list.getJSONObject(i);
            if (type.equals(entry.optString("type"))) {
                streams.add(mapper.map(pageUrl, entry));
            }
        }
        return streams;
    }
}
