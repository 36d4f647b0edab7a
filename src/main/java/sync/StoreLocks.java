package sync;

/** Locks of the bookmark and shortcut stores. */
public final class StoreLocks {
    public static final Object bookmarks = locks.Locks.BOOKMARKS;
    public static final Object shortcuts = new Object();
}
