package store;

/**
 * The shared item store MyApplication creates.
 */
public final class StoreHolder {
    public static ItemStore store;
}
