package filters;

import java.util.ArrayList;

import storage.StoredItem;

/**
 * A subscribed ad-block filter list: its header data, its rules, its exception rules and its
 * rule groups.
 */
public final class FilterSubscription implements StoredItem {
    public boolean enabled;
    public String id;
    public String title;
    public String source;
    public long updated;
    public String version;
    public String homepage;
    public long expires;
    public ArrayList entries;
    public ArrayList exceptions;
    public ArrayList extras;
}
