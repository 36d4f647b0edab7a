package storage;

/**
 * The lock held while the stored shortcuts change: the shortcut store's own lock.
 */
public class StorageLock {
    public static final Object lock = sync.StoreLocks.shortcuts;
}
