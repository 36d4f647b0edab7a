package locks;

/** Locks of the app's stores. */
public final class Locks {
    public static final Object filterLock = new Object();
    public static final Object BOOKMARKS = new Object();
}
