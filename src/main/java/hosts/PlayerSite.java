package hosts;

import org.json.JSONException;
import org.json.JSONObject;

import s0.StreamLists;

/** The embedded player site whose JSON lists its sources by quality. */
public final class PlayerSite {
    public static final String baseUrl = "https://";

    /** The "player" object's "sources" list. */
    public static StreamLists parseSources(String jsonUrl, JSONObject json) throws JSONException {
        return com.bumptech.glide.Helpers.streamsFromSources(jsonUrl, json.getJSONObject("player"));
    }
}
