package qi;

import java.util.ArrayList;

/**
 * The stored bookmarks, in order.
 */
public class BookmarkList {
    public final ArrayList items = new ArrayList();

    /** Whether the bookmark is not stored yet. */
    public boolean isNew(Object bookmark) {
        return !items.contains(bookmark);
    }

    /** Appends the bookmark. */
    public void add(Object bookmark) {
        items.add(bookmark);
    }
}
