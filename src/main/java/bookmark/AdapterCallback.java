package bookmark;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import model.Shortcut;
import n4.ViewHolder;
import n4.ItemTouchHelper;
import shortcuts.ShortcutsAdapter;

/**
 * Clicks on start-page shortcuts: in mode 1 a click opens the shortcut and a long click selects
 * it in mode 2; in mode 2 a click toggles the selection. A long click also picks the row up, and
 * the finger's moves on the row or the list drag it until it lifts.
 */
public final class AdapterCallback implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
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
        adapter.refresh();
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.startPage.dragHelper.startDrag(new ViewHolder(view) {
        });
        if (adapter.mode != 2) {
            adapter.mode = 2;
            adapter.selectedItems.clear();
            adapter.selectedItems.add(view.getTag());
            adapter.refresh();
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ItemTouchHelper helper = adapter.startPage.dragHelper;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            helper.onDragMove(event.getRawY());
        } else if (action == MotionEvent.ACTION_UP || (action == MotionEvent.ACTION_CANCEL && view == helper.recyclerView)) {
            // A row is cancelled when the list takes the gesture over or redraws; the drag goes on
            // in the list.
            helper.endDrag();
        }
        return false;
    }
}
