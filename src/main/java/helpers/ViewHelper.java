package helpers;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import java.util.ArrayList;

import db.BookmarkData;
import store.BookmarkStore;
import store.Stores;

/** Bookmark export and import, and image tinting. */
public final class ViewHelper {

    public static void setImageTint(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }

    /** Bookmarks the page's URL, or removes its bookmark when it has one. */
    public static void toggleBookmark(pages.ShortcutHolder page) {
        BookmarkStore store = Stores.bookmarkStore();
        synchronized (locks.Locks.BOOKMARKS) {
            store.toggle(page.getUrl(), page.getTitle());
        }
    }

    /** A copy of the stored bookmarks, taken under the bookmarks lock. */
    public static BookmarkData getBookmarkData() {
        synchronized (locks.Locks.BOOKMARKS) {
            return new BookmarkData(Stores.bookmarkStore().cache.list(), new ArrayList());
        }
    }

    /** Adds the bookmarks of an imported file to the store. */
    public static void importBookmarks(BookmarkData data) {
        BookmarkStore store = Stores.bookmarkStore();
        synchronized (locks.Locks.BOOKMARKS) {
            store.importAll(data);
        }
    }
}
