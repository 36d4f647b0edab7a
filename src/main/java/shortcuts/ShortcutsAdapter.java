package shortcuts;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.browser.startpage.StartPageView;
import bookmark.AdapterCallback;
import model.Shortcut;
import n4.d1;
import n4.g0_2;
import store.Stores;

/**
 * The start page's shortcuts in grid order. Mode 1 opens a shortcut on click, mode 2 selects
 * shortcuts (long click enters it) for deletion.
 */
public final class ShortcutsAdapter extends g0_2 implements store.ChangeListener {
    public ArrayList items;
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
        Collections.sort(itemBuffer, (Comparator<Shortcut>) (a, b) -> Integer.compare(a.position, b.position));
        items = new ArrayList(itemBuffer);
        selectedItems.retainAll(items);
        refresh();
    }

    public void refresh() {
        g();
    }

    @Override
    public void onStoreChanged() {
        activity.runOnUiThread(this::reload);
    }

    @Override
    public int d() {
        return items.size();
    }

    @Override
    public d1 i(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        row.setCompoundDrawablePadding(24);
        return new d1(row) {
        };
    }

    @Override
    public void h(d1 holder, int position) {
        Shortcut shortcut = (Shortcut) items.get(position);
        TextView row = (TextView) holder.a;
        row.setText(shortcut.title == null || shortcut.title.isEmpty() ? shortcut.url : shortcut.title);
        row.setCompoundDrawablesWithIntrinsicBounds(shortcut.icon == null ? null : new BitmapDrawable(row.getResources(), shortcut.icon), null, null, null);
        row.setActivated(selectedItems.contains(shortcut));
        row.setTag(shortcut);
        row.setOnClickListener(callback);
        row.setOnLongClickListener(callback);
    }
}
