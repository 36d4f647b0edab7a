package storage;

/**
 * An item kept in the app's binary stores (ad-block filters and their groups).
 */
public interface StoredItem {
}
