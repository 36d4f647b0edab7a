package le;

import filters.FilterList;

/** A parsed miner block list: u tells it parsed into a usable list, z names a redirect to follow. */
public class e_2 extends filter.MinerBlock {
    public boolean u;
    public String z;

    /** Takes the list's key, validity and redirect, and the hosts of its "||host^" and plain host rules. */
    public e_2(FilterList list) {
        key = list.key;
        enabled = u = list.valid;
        z = list.redirectUrl;
        for (String rule : list.rules) {
            String host = rule.startsWith("||") ? rule.substring(2) : rule;
            int end = host.indexOf('^');
            if (end >= 0) host = host.substring(0, end);
            if (!host.isEmpty() && host.indexOf('/') < 0 && host.indexOf('*') < 0) hosts.add(host);
        }
    }
}
