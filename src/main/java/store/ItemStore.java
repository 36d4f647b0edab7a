package store;

import java.util.ArrayList;

/**
 * A list of items shared in the process.
 */
public final class ItemStore {
    public ArrayList items;
}
