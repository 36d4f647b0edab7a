package repository;

import java.util.ArrayList;

/** Visited pages, newest last, capped at the history size setting. */
public final class BrowserHistoryRepository {
    public final History history = new History();

    /** The entries and their cap. */
    public static final class History {
        public int maxSize = 500;
        public final ArrayList<Object> entries = new ArrayList<>();
    }

    /** A visited page. */
    public static final class Entry {
        public final String url;
        public final String title;
        public final long time;

        public Entry(String url, String title, long time) {
            this.url = url;
            this.title = title;
            this.time = time;
        }
    }

    private android.content.SharedPreferences store() {
        return defaults.DefaultsHolder.appContext.getSharedPreferences("browser_history", 0);
    }

    /** Loads the stored visits once; callers hold Locks.historyLock. */
    public void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            org.json.JSONArray array = new org.json.JSONArray(store().getString("entries", "[]"));
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject item = array.getJSONObject(i);
                history.entries.add(new Entry(item.getString("url"), item.optString("title"), item.optLong("time")));
            }
        } catch (org.json.JSONException e) {
            history.entries.clear();
        }
    }

    private boolean loaded;

    /** Records a visit of url and stores the history; callers hold Locks.historyLock. */
    public void add(String url, String title) {
        load();
        history.entries.add(new Entry(url, title, System.currentTimeMillis()));
        trim();
        save();
    }

    /** Forgets every visit, also in storage. */
    public void clear() {
        synchronized (sync.Locks.historyLock) {
            loaded = true;
            history.entries.clear();
            save();
        }
    }

    private void save() {
        org.json.JSONArray array = new org.json.JSONArray();
        try {
            for (Object item : history.entries) {
                Entry entry = (Entry) item;
                array.put(new org.json.JSONObject().put("url", entry.url).put("title", entry.title).put("time", entry.time));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        store().edit().putString("entries", array.toString()).apply();
    }

    /** Drops the oldest entries above the cap, also in storage; callers hold Locks.historyLock. */
    public void trim() {
        load();
        int extra = history.entries.size() - history.maxSize;
        if (extra > 0) {
            history.entries.subList(0, extra).clear();
            save();
        }
    }
}
