package filters;

import java.util.List;

import storage.StoredItem;

/**
 * A named group of ad-block settings: two string lists and a flag.
 */
public final class RuleGroup implements StoredItem {
    public final String id;
    public final List first;
    public final List second;
    public final boolean flag;

    public RuleGroup(String id, List first, List second, boolean flag) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
