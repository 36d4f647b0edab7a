/*
 * Drag-to-reorder for the bookmark list. Each move step swaps two adapter items, so the list
 * follows the finger. The drop rewrites the bookmark store's id-keyed cache so that its order
 * matches the list, then notifies store listeners and saves.
 */
package app.bookmark;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import model.Bookmark;
import n4.ItemTouchHelper;
import store.BookmarkStore;
import store.ChangeSet;
import store.Stores;

/** Drag callback of the bookmark list: a drop stores the shown order. */
public final class TouchCallbackFactory extends ItemTouchHelper.Callback {
    public final int kind;

    public TouchCallbackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, int from, int to) {
        BookmarksAdapter adapter = (BookmarksAdapter) recyclerView.getAdapter();
        Collections.swap(adapter.items, from, to);
        adapter.notifyDataSetChanged();
        return true;
    }

    /** Puts the shown bookmarks first, in their shown order, then any others as they were. */
    @Override
    public void onDropped(RecyclerView recyclerView) {
        BookmarksAdapter adapter = (BookmarksAdapter) recyclerView.getAdapter();
        BookmarkStore store = Stores.bookmarkStore();
        // The cache is cleared and refilled while holding the bookmarks lock, so no other holder
        // of that lock sees it half rebuilt.
        synchronized (locks.Locks.BOOKMARKS) {
            // The map's insertion order becomes the stored order. Example: shown [C, A] with cache
            // [A, B, C] gives C, A, B, because putIfAbsent skips ids that are already placed.
            LinkedHashMap ordered = new LinkedHashMap();
            for (Object item : adapter.items) {
                ordered.put(((Bookmark) item).id, item);
            }
            for (Object item : new ArrayList(store.cache.byId.values())) {
                ordered.putIfAbsent(((Bookmark) item).id, item);
            }
            store.cache.byId.clear();
            store.cache.byId.putAll(ordered);
            store.listeners.publish(new ChangeSet());
            store.save();
        }
    }
}
