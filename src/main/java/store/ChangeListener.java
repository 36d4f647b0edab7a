package store;

/** Told after a store changed. */
public interface ChangeListener {
    void onStoreChanged();
}
