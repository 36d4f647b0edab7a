package le;

import filters.FilterList;

/** A parsed miner block list: whether it parsed into a usable list, and a redirect to follow. */
public class ParsedMinerBlock extends filter.MinerBlock {
    public boolean valid;
    public String redirectUrl;

    /** Takes the list's key, validity and redirect, and the hosts of its "||host^" and plain host rules. */
    public ParsedMinerBlock(FilterList list) {
        key = list.key;
        enabled = valid = list.valid;
        redirectUrl = list.redirectUrl;
        for (String rule : list.rules) {
            String host = rule.startsWith("||") ? rule.substring(2) : rule;
            int end = host.indexOf('^');
            if (end >= 0) host = host.substring(0, end);
            if (!host.isEmpty() && host.indexOf('/') < 0 && host.indexOf('*') < 0) hosts.add(host);
        }
    }
}
