package repository;

import storage.Storage;

/**
 * The loaded ad filters, the same lock (a ReentrantReadWriteLock) and FilterStore the filter
 * updates write to.
 */
public final class AdFilterRepository {
    public static final AdFilterRepository INSTANCE = new AdFilterRepository();
    public final Object lock = Storage.getInstance().lock;
    public final Object store = Storage.getInstance().filterStore;
}
