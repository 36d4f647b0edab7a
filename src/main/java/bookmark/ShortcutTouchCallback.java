package bookmark;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import model.Shortcut;
import n4.ItemTouchHelper;
import shortcuts.ShortcutsAdapter;
import store.ShortcutStore;
import store.Stores;

/** Drag callback of the start-page shortcuts: a drop stores the new grid order. */
public final class ShortcutTouchCallback extends ItemTouchHelper.Callback {
    public final int kind;

    public ShortcutTouchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, int from, int to) {
        ShortcutsAdapter adapter = (ShortcutsAdapter) recyclerView.getAdapter();
        Collections.swap(adapter.items, from, to);
        adapter.refresh();
        return true;
    }

    @Override
    public void onDropped(RecyclerView recyclerView) {
        ShortcutsAdapter adapter = (ShortcutsAdapter) recyclerView.getAdapter();
        ShortcutStore store = Stores.shortcutStore();
        synchronized (sync.StoreLocks.shortcuts) {
            for (int i = 0; i < adapter.items.size(); i++) {
                ((Shortcut) adapter.items.get(i)).position = i;
            }
            // The stored list follows the grid, so later inserts renumber it in this order.
            store.cache.items.sort((a, b) -> Integer.compare(((Shortcut) a).position, ((Shortcut) b).position));
            store.save();
        }
    }
}
