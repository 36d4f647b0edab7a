package sync;

/** The lock shared by the download stores' caches and their database rows. */
public final class SyncLocks {
    public static final Object GLOBAL = new Object();
}
