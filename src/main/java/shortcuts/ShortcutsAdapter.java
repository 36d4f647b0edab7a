/*
 * Keeps a position-sorted copy of the shortcut store and shows it as rows. reload registers the
 * adapter once as a store listener, copies the store's items under its lock, sorts them and drops
 * selected shortcuts that are gone. Store changes call onStoreChanged, which reruns reload on the
 * UI thread. refresh applies the mode rule before redrawing. onClick serves the add, edit and
 * delete buttons; clicks, long clicks and touches on rows go to callback, which finds each row's
 * shortcut in the row's tag.
 */
package shortcuts;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.bookmark.ActionDispatcher;
import app.bookmark.ClickDispatcher;
import app.bookmark.MultiPurposeHolder;
import app.bridge2.MultiTypeBridge;
import app.browser.startpage.StartPageView;
import bookmark.AdapterCallback;
import editor.ShortcutEditDialog;
import model.Shortcut;
import n4.ViewHolder;
import n4.Adapter;
import store.Stores;
import valnonix.apps.avd.R;

/**
 * The start page's shortcuts in grid order. Mode 1 opens a shortcut on click, mode 2 selects
 * shortcuts (long click enters it, an empty selection leaves it) to edit or delete them.
 */
public final class ShortcutsAdapter extends Adapter implements store.ChangeListener, View.OnClickListener {
    /**
     * Rebuilt as a fresh copy on every reload, so the rows never read the buffer while it is being
     * refilled.
     */
    public ArrayList items;
    /**
     * Scratch list that reload clears and refills, so it must be set before the first reload.
     */
    public ArrayList itemBuffer;
    public ArrayList selectedItems = new ArrayList();
    public AdapterCallback callback;
    public int mode;
    public boolean registered;
    public Activity activity;
    public View rootView;
    public StartPageView startPage;

    /** Reloads the shortcuts from the store and follows its changes from now on. */
    public void reload() {
        // Guarded by the adapter's own lock, so concurrent reloads register the listener only
        // once.
        synchronized (this) {
            if (!registered) {
                Stores.shortcutStore().listeners.register(this);
                registered = true;
            }
        }
        itemBuffer.clear();
        synchronized (sync.StoreLocks.shortcuts) {
            itemBuffer.addAll(Stores.shortcutStore().cache.items);
        }
        // Sorts by ascending position: positions 2, 0, 1 become 0, 1, 2.
        Collections.sort(itemBuffer, (Comparator<Shortcut>) (a, b) -> Integer.compare(a.position, b.position));
        items = new ArrayList(itemBuffer);
        // retainAll compares with equals, so a shortcut deleted from the store leaves the
        // selection; an emptied selection then sends refresh back to mode 1.
        selectedItems.retainAll(items);
        refresh();
    }

    /** Redraws the rows; mode 1 keeps no selection, and an empty selection returns to mode 1. */
    public void refresh() {
        // For example, mode 2 whose last selected shortcut was deleted becomes mode 1 with a
        // cleared selection.
        if (mode != 2 || selectedItems.isEmpty()) {
            mode = 1;
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The start page's buttons: add edits a new shortcut for the page shown; edit (one selected
     * shortcut) and delete (after a confirmation) act on the selection.
     */
    @Override
    public void onClick(View button) {
        int id = button.getId();
        // Only a single selection counts for edit: with two shortcuts selected this is null, and
        // edit shows the no-selection toast.
        Shortcut shortcut = selectedItems.size() == 1 ? (Shortcut) selectedItems.get(0) : null;
        // Add is checked first, so it works with nothing selected.
        if (id == R.id.startPageShortcutAdd) {
            // The new shortcut takes the current page's title and URL and a position just past the
            // end: with 5 shortcuts, position 5.
            shortcut = new Shortcut(startPage.parent.tabManager.getTitle(), startPage.parent.tabManager.getUrl(), "", null, items.size());
        } else if (selectedItems.isEmpty() || (id == R.id.startPageShortcutEdit && shortcut == null)) {
            Toast.makeText(activity, R.string.browserStartPageNoShortcutSelectedMsg, Toast.LENGTH_SHORT).show();
            return;
        } else if (id == R.id.startPageShortcutDelete) {
            // The holder wraps this adapter, and both dialog buttons dispatch through it.
            MultiPurposeHolder holder = new MultiPurposeHolder(this, 0);
            new AlertDialog.Builder(activity).setMessage(R.string.browserStartPageDeleteShortcutsMsg)
                    .setPositiveButton(R.string.okButton, (dialog, which) -> new ActionDispatcher(holder, 3).dispatch(0, dialog))
                    .setNegativeButton(R.string.cancelButton, (dialog, which) -> new ClickDispatcher(holder, 10).onClick(button))
                    .show();
            // Returns so that delete never opens the edit dialog; the dialog's buttons carry on
            // from here.
            return;
        }
        // Add and a valid edit both end here, with the shortcut to edit.
        ShortcutEditDialog.show(activity, shortcut, new MultiTypeBridge(shortcut, 30, null));
    }

    @Override
    public void onStoreChanged() {
        // Store notifications can come from another thread, so reload is moved to the UI thread,
        // where the lists and views are touched.
        activity.runOnUiThread(this::reload);
    }

    @Override
    public int d() {
        return items.size();
    }

    @Override
    public ViewHolder i(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        row.setCompoundDrawablePadding(24);
        return new ViewHolder(row) {
        };
    }

    @Override
    public void h(ViewHolder holder, int position) {
        Shortcut shortcut = (Shortcut) items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(shortcut.title == null || shortcut.title.isEmpty() ? shortcut.url : shortcut.title);
        // The icon, when present, is drawn left of the text, and null clears an icon left from a
        // recycled row.
        row.setCompoundDrawablesWithIntrinsicBounds(shortcut.icon == null ? null : new BitmapDrawable(row.getResources(), shortcut.icon), null, null, null);
        // The activated state marks the selected rows.
        row.setActivated(selectedItems.contains(shortcut));
        // The shared callback serves every row and reads the shortcut from this tag.
        row.setTag(shortcut);
        row.setOnClickListener(callback);
        row.setOnLongClickListener(callback);
        row.setOnTouchListener(callback);
    }
}
