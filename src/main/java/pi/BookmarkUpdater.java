package pi;

/**
 * Replaces stored bookmarks with their updated versions.
 */
public abstract class BookmarkUpdater {
    public final qi.BookmarkList bookmarks;

    protected BookmarkUpdater(qi.BookmarkList bookmarks) {
        this.bookmarks = bookmarks;
    }

    /** Saves the list and tells its observers. */
    public abstract void save();
}
