/*
 * The long-clicked bookmark is read from the view's tag and added to the adapter's excludedItems.
 * items is then rebuilt from getUnselectedItems, so the row disappears before the dialog opens.
 * The dialog's choices are handed to an ActionDispatcher and a ClickDispatcher, both built on the
 * adapter's holder.
 */
package app.bookmark;

import android.app.AlertDialog;
import android.view.View;

import model.Bookmark;

/**
 * A long click hides the bookmark and asks whether to delete it: yes deletes it from the store,
 * no or cancel brings it back.
 */
public final class BookmarkLongClickListener implements View.OnLongClickListener {
    public final BookmarksAdapter adapter;
    public final View itemView;

    public BookmarkLongClickListener(BookmarksAdapter adapter, View itemView) {
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public boolean onLongClick(View view) {
        // The view's tag must hold a Bookmark, or this cast fails.
        Bookmark bookmark = (Bookmark) view.getTag();
        adapter.excludedItems.add(bookmark);
        adapter.items = adapter.getUnselectedItems();
        adapter.notifyDataSetChanged();
        ActionDispatcher delete = new ActionDispatcher(adapter.holder, 0);
        // Used by both the cancel button and the cancel listener, so closing the dialog any way
        // but OK brings the row back.
        ClickDispatcher restore = new ClickDispatcher(adapter.holder, 0);
        new AlertDialog.Builder(view.getContext())
                .setTitle(bookmark.title)
                .setMessage(bookmark.url)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> delete.dispatch(0, dialog))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> restore.onClick(itemView))
                .setOnCancelListener(dialog -> restore.onClick(itemView))
                .show();
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }
}
