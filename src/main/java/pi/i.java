package pi;

/**
 * Replaces stored bookmarks with their updated versions.
 */
public abstract class i {
    public final qi.BookmarkList a;

    protected i(qi.BookmarkList a) {
        this.a = a;
    }

    /** Saves the list and tells its observers. */
    public abstract void b();
}
