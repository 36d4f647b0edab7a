package filters;

import java.util.ArrayList;

/**
 * A downloaded ad-block filter list, parsed: its key (the list URL), its rule lines and the header
 * values ("! Redirect:", "! Title:", "! Expires:" in seconds). valid is false when no rule was found.
 */
public final class FilterList {
    public final String key;
    public final ArrayList<String> rules = new ArrayList<>();
    public boolean valid;
    public String redirectUrl;
    public String attribution;
    public long expireTime;

    public FilterList(String key) {
        this.key = key;
    }
}
