package storage;

import filters.FilterRegistry;

/** The ad-block filter store and the lock guarding it: those of the FilterRegistry. */
public final class Storage {
    private static final Storage INSTANCE = new Storage();
    public final Object lock = FilterRegistry.getInstance().lock;
    public final Object filterStore = FilterRegistry.getInstance().filterSet;

    public static Storage getInstance() {
        return INSTANCE;
    }
}
