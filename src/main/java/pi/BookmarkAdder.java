package pi;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Merges added bookmarks into the stored list.
 */
public abstract class BookmarkAdder {
    public final qi.BookmarkList bookmarks;

    protected BookmarkAdder(qi.BookmarkList bookmarks) {
        this.bookmarks = bookmarks;
    }

    /** Drops repeated bookmarks from the list, keeping the first of each. */
    public static void removeDuplicates(ArrayList added) {
        LinkedHashSet unique = new LinkedHashSet(added);
        added.clear();
        added.addAll(unique);
    }

    /** Saves the list and tells its observers. */
    public abstract void save();
}
