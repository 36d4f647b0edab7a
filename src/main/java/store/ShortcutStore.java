/*
 * Loads the start-page shortcuts once, from a JSON array under "items" in the "shortcuts"
 * preferences, into an in-memory list, and save writes the whole list back as JSON. Each stored
 * entry holds url, title, note and position; the icon is not stored but rebuilt from title and url
 * on load.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import model.Shortcut;

/**
 * The start-page shortcuts, kept as JSON in the "shortcuts" preferences. Callers change them
 * under sync.StoreLocks.shortcuts, then publish and save.
 */
public final class ShortcutStore {
    public final Cache cache = new Cache();
    public final Listeners listeners = new Listeners();
    private final SharedPreferences preferences;

    ShortcutStore(Context context) {
        preferences = context.getSharedPreferences("shortcuts", Context.MODE_PRIVATE);
        try {
            JSONArray array = new JSONArray(preferences.getString("items", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String url = item.getString("url");
                // optString gives an empty string for a missing title or note, while a missing url
                // throws and ends loading.
                String title = item.optString("title");
                // An entry with no stored position takes its index in the array, so the third
                // entry gets 2.
                cache.items.add(new Shortcut(title, url, item.optString("note"), Shortcut.createDefaultIcon(title, url), item.optInt("position", i)));
            }
        } catch (JSONException e) {
            // One malformed entry discards everything read so far, so the store starts empty
            // rather than partly loaded.
            cache.items.clear();
        }
    }

    /** The shortcuts in grid order. */
    public static final class Cache {
        public final ArrayList items = new ArrayList();
    }

    /** Writes the shortcuts to the preferences. */
    public void save() {
        JSONArray array = new JSONArray();
        try {
            for (Object item : cache.items) {
                Shortcut shortcut = (Shortcut) item;
                array.put(new JSONObject().put("url", shortcut.url).put("title", shortcut.title)
                        .put("note", shortcut.note).put("position", shortcut.position));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences.edit().putString("items", array.toString()).apply();
    }
}
