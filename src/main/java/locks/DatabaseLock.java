package locks;

/** Guards writes to the app database. */
public final class DatabaseLock {
    public static final Object lock = new Object();
}
