package bookmark;

import android.view.View;

import model.Shortcut;
import shortcuts.ShortcutsAdapter;

/**
 * Clicks on start-page shortcuts: in mode 1 a click opens the shortcut and a long click selects
 * it in mode 2; in mode 2 a click toggles the selection, and an empty selection leaves mode 2.
 */
public final class AdapterCallback implements View.OnClickListener, View.OnLongClickListener {
    public final ShortcutsAdapter adapter;
    public final int kind;

    public AdapterCallback(ShortcutsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Shortcut shortcut = (Shortcut) view.getTag();
        if (adapter.mode != 2) {
            adapter.startPage.parent.tabManager.loadUrl(shortcut.url);
            return;
        }
        if (!adapter.selectedItems.remove(shortcut)) {
            adapter.selectedItems.add(shortcut);
        }
        if (adapter.selectedItems.isEmpty()) {
            adapter.mode = 1;
        }
        adapter.refresh();
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.mode == 2) {
            return false;
        }
        adapter.mode = 2;
        adapter.selectedItems.clear();
        adapter.selectedItems.add(view.getTag());
        adapter.refresh();
        return true;
    }
}
