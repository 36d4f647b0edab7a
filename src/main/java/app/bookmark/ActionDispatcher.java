/*
 * Carries out bulk removals after a dialog button is pressed. The kind value picks the action, and
 * the selection comes from the adapter reachable through target. Bookmark and shortcut removals
 * run under a store lock: each removes matching entries from the store cache, publishes one change
 * set and saves. List and grid removals hand a copy of the selection to a background
 * DeleteItemsTask. In every branch a button value of 1 returns without changing anything.
 */
package app.bookmark;

import com.google.android.gms.internal.measurement.ObjectHolder;

import executors.AppExecutors;
import db.AdapterHolder;
import items.DeleteItemsTask;
import items.ItemGridAdapter;
import items.ItemListAdapter;
import model.Bookmark;
import model.Shortcut;
import shortcuts.ShortcutsAdapter;
import store.BookmarkChange;
import store.BookmarkStore;
import store.ChangeSet;
import store.ShortcutChange;
import store.ShortcutStore;
import store.Stores;
import sync.StoreLocks;

import java.util.ArrayList;

public final class ActionDispatcher {
    /**
     * Picks the branch in dispatch: 0 bookmarks, 1 list, 2 grid, any other value shortcuts; target
     * must be the holder type that branch casts.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The copy of excludedItems is taken first so it still holds the removed bookmarks after
     * excludedItems is cleared below; the refresh loop then runs once per removed bookmark.
     */
    private final void removeSelected(int button, Object dialog) {
        if(button == 1) {
            return;
        }

        BookmarksAdapter adapter = (BookmarksAdapter) ((MultiPurposeHolder) this.target).secondary;
        ArrayList removed = new ArrayList<>(adapter.excludedItems);
        BookmarkStore store = Stores.bookmarkStore();
        ArrayList selected = adapter.excludedItems;
        synchronized(locks.Locks.BOOKMARKS) {
            ChangeSet changes = new ChangeSet();
            for (Bookmark bookmark : (ArrayList<Bookmark>) selected) {
                // Only bookmarks still in the cache are removed and recorded, so entries already
                // gone add no change.
                if(store.cache.contains(bookmark)) {
                    store.cache.byId.remove(Long.valueOf(bookmark.id));
                    changes.add(new BookmarkChange(bookmark.snapshot(), 0));
                }
            }

            // Publishing and saving are skipped when nothing was removed; otherwise one change set
            // covers the whole selection.
            if(changes.hasChanges()) {
                store.listeners.publish(changes);
                store.save();
            }
        }

        adapter.excludedItems.clear();
        for (Bookmark bookmark : (ArrayList<Bookmark>) removed) {
            ((BookmarkPanel) adapter.binding.delegate).updateForCurrentPage();
        }
    }

    public final void dispatch(int button, Object dialog) {
        switch (this.kind) {
            case 0: {
                this.removeSelected(button, dialog);
                return;
            }
            case 1: {
                if(button == 1) {
                    return;
                }

                ItemListAdapter list = (ItemListAdapter) ((ObjectHolder) this.target).w;
                // The selection is copied, so the task keeps a fixed list whatever later happens
                // to selectedItems; the third argument is 0 here and 1 in the grid branch.
                new DeleteItemsTask(list, new ArrayList<>(list.selectedItems), 0).executeOnExecutor(AppExecutors.BACKGROUND, new Void[0]);
                return;
            }
            case 2: {
                if(button == 1) {
                    return;
                }

                ItemGridAdapter grid = (ItemGridAdapter) ((AdapterHolder) this.target).adapter;
                new DeleteItemsTask(grid, new ArrayList<>(grid.selectedItems), 1).executeOnExecutor(AppExecutors.BACKGROUND, new Void[0]);
                return;
            }
            default: {
                if(button == 1) {
                    return;
                }

                ShortcutsAdapter adapter = (ShortcutsAdapter) ((MultiPurposeHolder) this.target).secondary;
                ShortcutStore store = Stores.shortcutStore();
                ArrayList selected = adapter.selectedItems;
                synchronized(StoreLocks.shortcuts) {
                    ChangeSet changes = new ChangeSet();
                    for (Shortcut shortcut : (ArrayList<Shortcut>) selected) {
                        if(!store.cache.items.contains(shortcut)) {
                            continue;
                        }

                        // Each removed shortcut is recorded as a copy with change code 0, the same
                        // code the bookmark branch uses.
                        store.cache.items.remove(shortcut);
                        changes.add(new ShortcutChange(shortcut.copy(), 0));
                    }

                    if(changes.hasChanges()) {
                        store.listeners.publish(changes);
                        store.save();
                    }
                }

                adapter.selectedItems.clear();
                return;
            }
        }
    }
}
