package app.storage;

/** Lock guarding the ad-block whitelist in memory and on disk. */
public final class StorageLocks {
    public static final Object LOCK = new Object();
}
