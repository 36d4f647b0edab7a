package filters;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The filter set the ad-block uses (the filter lists the updates store), with the lock its readers
 * and writers share.
 */
public final class FilterRegistry {
    static final FilterRegistry instance = new FilterRegistry();
    public final Object lock = new ReentrantReadWriteLock();
    public final Object filterSet = new FilterStore();

    public static FilterRegistry getInstance() {
        return instance;
    }
}
