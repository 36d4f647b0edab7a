/*
 * Finds the row's icon, title and drag handle once, when the holder is created, so later binding
 * only fills them. bookmark stays null until it is assigned.
 */
package app.bookmark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import model.Bookmark;
import n4.ViewHolder;
import valnonix.apps.avd.R;

/** A bookmark row: icon, title and the drag handle shown in reorder mode. */
public final class BookmarkViewHolder extends ViewHolder {
    public final BookmarksAdapter adapter;
    public final ImageView icon;
    public final TextView title;
    public final ImageView dragHandle;
    public Bookmark bookmark;

    public BookmarkViewHolder(BookmarksAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        icon = view.findViewById(R.id.browserBookmarkIcon);
        title = view.findViewById(R.id.browserBookmarkTitle);
        dragHandle = view.findViewById(R.id.browserBookmarkDragHandle);
    }
}
