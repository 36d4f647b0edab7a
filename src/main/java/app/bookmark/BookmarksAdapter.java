/*
 * Shows bookmarks as rows with an icon, a title and a drag handle, and switches every row between
 * click handling and touch dragging according to the mode field. i inflates a row into a
 * BookmarkViewHolder, d reports the row count from items, and h binds the bookmark at a position,
 * choosing listeners and handle visibility from the current mode. setMode changes that mode, tints
 * the panel's reorder button to match and rebinds all rows. getUnselectedItems filters the
 * bookmark store's cached list against excludedItems.
 */
package app.bookmark;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.core.EventDispatcher;
import app.settings.ActionClickListener;

import com.google.android.gms.internal.measurement.SettingValues;

import java.util.ArrayList;

import mh.MainThreadExecutor;

import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

import n4.ViewHolder;
import n4.Adapter;

import pages.ShortcutHolder;

import ti.BookmarkStateListener;

public final class BookmarksAdapter extends Adapter implements BookmarkStateListener {
    public EventDispatcher binding;
    /**
     * Rows in display order; d and h both read it, so every element must be a model.Bookmark.
     */
    public ArrayList items;
    /**
     * Bookmarks that getUnselectedItems leaves out; matching uses contains, so the equals of
     * model.Bookmark decides what counts as excluded.
     */
    public ArrayList excludedItems;
    public MultiPurposeHolder holder;
    /**
     * 2 selects reorder mode and any other value gives click mode; change it through setMode so
     * rows are rebound.
     */
    public int mode;
    public MasterActivity activity;
    public View rootView;
    public ShortcutHolder shortcutHolder;

    @Override
    public final void scheduleUpdate() {
        // Does no work directly: it wraps this adapter in a DeferredAction with code 12 and hands
        // that to MainThreadExecutor.a.
        MainThreadExecutor.a(new androidx.activity.DeferredAction(this, 12));
    }

    @Override
    public final int d() {
        // An empty items list yields zero rows, so h is never called.
        return items.size();
    }

    @Override
    public final void h(ViewHolder holder, int position) {
        BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
        // The position must lie within items, or ArrayList.get throws IndexOutOfBoundsException.
        model.Bookmark item = (model.Bookmark) items.get(position);
        viewHolder.bookmark = item;
        // Mode is read through the holder's adapter reference, which is the adapter passed when i
        // created the holder.
        BookmarksAdapter adapter = viewHolder.adapter;
        int currentMode = adapter.mode;
        View itemView = viewHolder.itemView;
        // Mode 2 is reorder mode: rows are dragged by touch instead of clicked.
        if (currentMode == 2) {
            // Rows are recycled, so each branch clears the handlers the other mode installs;
            // otherwise a reused row would keep its old click or touch handler.
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
            itemView.setOnTouchListener(new BookmarkTouchListener(adapter, 0, viewHolder));
        } else {
            itemView.setOnClickListener(new ActionClickListener(adapter, 4));
            itemView.setOnLongClickListener(new BookmarkLongClickListener(adapter, itemView));
            itemView.setOnTouchListener(null);
        }
        ImageView dragHandle = viewHolder.dragHandle;
        if (currentMode == 2) {
            dragHandle.setVisibility(View.VISIBLE);
            dragHandle.setImageResource(R.drawable.ic_reorder_black_24dp);
        } else {
            // Outside reorder mode the handle takes no space.
            dragHandle.setVisibility(View.GONE);
            dragHandle.setImageDrawable(null);
        }
        // Both the handle and the row carry the bookmark as their tag, so code holding only the
        // view can read the bookmark back.
        dragHandle.setTag(viewHolder.bookmark);
        viewHolder.icon.setImageBitmap(item.icon);
        viewHolder.title.setText(item.title);
        itemView.setTag(item);
    }

    @Override
    public final ViewHolder i(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) SettingValues.inflateLayout(parent, R.layout.browser_vc_bookmarks_list_item, parent, false);
        return new BookmarkViewHolder(this, view);
    }

    public final void setMode(int newMode) {
        // Setting the same mode is a no-op, so the tint and notifyDataSetChanged() run only on a real change.
        if (mode != newMode) {
            mode = newMode;
            // binding.delegate must be a BookmarkPanel, or this cast throws ClassCastException.
            ImageButton button = ((BookmarkPanel) binding.delegate).reorderButton;
            // Reorder mode tints the button with colorSecondary and every other mode uses the
            // default icon color, so the button shows whether reordering is on.
            if (newMode == 2) {
                helpers.ViewHelper.setImageTint(button, ColorStateList.valueOf(theming.KeyboardUtils.getThemeColor(button, R.attr.colorSecondary)));
            } else {
                helpers.ViewHelper.setImageTint(button, ColorStateList.valueOf(theming.KeyboardUtils.getThemeColor(button, R.attr.libCommonIconColorOnBackground)));
            }
            // Rebinding every row makes h rewire listeners and show or hide the handle for the new
            // mode.
            notifyDataSetChanged();
        }
    }

    public final ArrayList getUnselectedItems() {
        // Reads the store's whole cache, not items, so the result can include bookmarks that are
        // not shown in this list.
        ArrayList list = store.Stores.bookmarkStore().cache.list();
        ArrayList result = new ArrayList<>(list.size());
        for (model.Bookmark item : (ArrayList<model.Bookmark>) list) {
            if (!excludedItems.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
