package repository;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import filters.FilterStore;

/** The loaded crypto-miner filters; read under lock's read lock, changed under its write lock. */
public final class MinerFilterRepository {
    public static final MinerFilterRepository INSTANCE = new MinerFilterRepository();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final FilterStore store = new FilterStore();
}
