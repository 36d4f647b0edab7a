package filters;

import java.util.ArrayList;
import java.util.regex.Pattern;

import storage.StoredItem;

/**
 * One ad-block filter rule: its name, the domains it is limited to, its URL pattern, time limit,
 * action and options, and whether it is on.
 */
public final class FilterRule implements StoredItem {
    public final String name;
    public final ArrayList<DomainEntry> domains;
    public final Pattern pattern;
    public final TimeLimit limit;
    public final RuleAction action;
    public final RuleOptions options;
    public final boolean enabled;

    public FilterRule(String name, ArrayList<DomainEntry> domains, Pattern pattern, TimeLimit limit,
            RuleAction action, RuleOptions options, boolean enabled) {
        this.name = name;
        this.domains = domains;
        this.pattern = pattern;
        this.limit = limit;
        this.action = action;
        this.options = options;
        this.enabled = enabled;
    }
}
