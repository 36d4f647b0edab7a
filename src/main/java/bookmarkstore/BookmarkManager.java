/*
 * Passes bookmark-store requests on to Stores.bookmarkStore() and keeps no state of its own.
 */
package bookmarkstore;

import store.BookmarkStore;
import store.Stores;

/** Gives the bookmark store. */
public final class BookmarkManager {

    public static BookmarkStore getInstance() {
        return Stores.bookmarkStore();
    }
}
