package sync;

/** Locks of the browser history and download stores. */
public final class Locks {
    public static final Object historyLock = new Object();
    public static final Object downloadsLock = new Object();
}
