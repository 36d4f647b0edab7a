package filters;

/**
 * A downloaded ad-block filter list, parsed: its key (the list URL, also its url), its rule lines
 * and the header values ("! Redirect:", "! Title:", "! Expires:" in seconds). valid is false when no
 * rule was found.
 */
public final class FilterList extends filterdata.FilterEntry {
    public final String key;
    public boolean valid;
    public String redirectUrl;
    public String attribution;
    public long expireTime;

    public FilterList(String key) {
        this.key = key;
        this.url = key;
    }
}
