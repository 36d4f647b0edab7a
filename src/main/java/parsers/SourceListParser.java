package parsers;

import org.json.JSONException;
import org.json.JSONObject;

import factories.BoundaryFactory;
import s0.StreamLists;

/** Reads the "sources" list of a player's JSON. */
public class SourceListParser extends BoundaryFactory {
    public StreamLists parseList(String listUrl, JSONObject json) throws JSONException {
        return com.bumptech.glide.Helpers.streamsFromSources(listUrl, json);
    }
}
