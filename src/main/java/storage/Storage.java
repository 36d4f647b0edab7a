package storage;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import filters.FilterStore;

/** The ad-block filter store and the lock guarding it. */
public final class Storage {
    private static final Storage INSTANCE = new Storage();
    public final Object lock = new ReentrantReadWriteLock();
    public final Object filterStore = new FilterStore();

    public static Storage getInstance() {
        return INSTANCE;
    }
}
