package store;

import android.content.Context;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import bookmarkio.BookmarkReader;
import db.BookmarkData;
import model.Bookmark;

/**
 * The bookmarks, kept in bookmarks.bkm in the app's files in the same format as an export. Callers
 * change them under locks.Locks.BOOKMARKS, then publish and save.
 */
public final class BookmarkStore {
    public final Cache cache = new Cache();
    /** The same cache, looked up by URL. */
    public final Cache index = cache;
    public final Listeners listeners = new Listeners();
    private final File file;

    BookmarkStore(Context context) {
        file = new File(context.getFilesDir(), "bookmarks.bkm");
        if (file.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                for (Object bookmark : BookmarkReader.read(in).bookmarks) {
                    cache.put((Bookmark) bookmark);
                }
            } catch (IOException e) {
                Log.e("BookmarkStore", "Cannot read " + file, e);
            }
        }
    }

    /** Bookmarks by id, in the order added. */
    public static final class Cache {
        public final HashMap byId = new LinkedHashMap();

        public boolean contains(Bookmark bookmark) {
            return byId.containsKey(bookmark.id);
        }

        /** The bookmark of url, or null. */
        public Bookmark find(String url) {
            for (Object bookmark : byId.values()) {
                if (((Bookmark) bookmark).url.equals(url)) {
                    return (Bookmark) bookmark;
                }
            }
            return null;
        }

        public ArrayList list() {
            return new ArrayList(byId.values());
        }

        void put(Bookmark bookmark) {
            byId.put(bookmark.id, bookmark);
        }
    }

    public void addListener(Object listener) {
        listeners.register(listener);
    }

    /** Adds a bookmark of url with the next free id, or removes the one that url has. */
    public void toggle(String url, String title) {
        ChangeSet changes = new ChangeSet();
        Bookmark existing = cache.find(url);
        if (existing != null) {
            cache.byId.remove(existing.id);
            changes.add(new BookmarkChange(existing.snapshot(), 0));
        } else {
            long id = 1;
            for (Object key : cache.byId.keySet()) {
                id = Math.max(id, (Long) key + 1);
            }
            Bookmark bookmark = new Bookmark(id, url, title, null);
            cache.put(bookmark);
            changes.add(new BookmarkChange(bookmark.snapshot(), 1));
        }
        listeners.publish(changes);
        save();
    }

    /** Adds the imported bookmarks whose URLs are not bookmarked yet, under fresh ids. */
    public void importAll(BookmarkData data) {
        ChangeSet changes = new ChangeSet();
        long id = 1;
        for (Object key : cache.byId.keySet()) {
            id = Math.max(id, (Long) key + 1);
        }
        for (Object item : data.bookmarks) {
            Bookmark imported = (Bookmark) item;
            if (cache.find(imported.url) == null) {
                Bookmark bookmark = new Bookmark(id++, imported.url, imported.title, imported.icon);
                cache.put(bookmark);
                changes.add(new BookmarkChange(bookmark.snapshot(), 1));
            }
        }
        if (changes.hasChanges()) {
            listeners.publish(changes);
            save();
        }
    }

    /** Writes the bookmarks to the store file; a failure is logged. */
    public void save() {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            BookmarkReader.write(out, new BookmarkData(cache.list(), new ArrayList()));
        } catch (IOException e) {
            Log.e("BookmarkStore", "Cannot write " + file, e);
        }
    }
}
