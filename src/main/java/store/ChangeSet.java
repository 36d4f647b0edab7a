package store;

import java.util.ArrayList;

/** Changes made to a store in one step. */
public final class ChangeSet {
    public final ArrayList changes = new ArrayList();

    public void add(Object change) {
        changes.add(change);
    }

    public boolean hasChanges() {
        return !changes.isEmpty();
    }
}
