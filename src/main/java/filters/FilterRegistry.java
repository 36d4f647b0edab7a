package filters;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import filterdata.FilterSet;

/** The filter set the ad-block uses, with the lock its readers and writers share. */
public final class FilterRegistry {
    static final FilterRegistry instance = new FilterRegistry();
    public final Object lock = new ReentrantReadWriteLock();
    public final Object filterSet = new FilterSet();

    public static FilterRegistry getInstance() {
        return instance;
    }
}
