package filter;

import java.util.HashSet;
import java.util.Set;

/**
 * One downloaded block list (e.g. the coin-miner list): its key, whether it parsed into a usable
 * list, and the hosts it blocks.
 */
public class MinerBlock {
    public String key;
    public boolean enabled;
    public final Set<String> hosts = new HashSet<>();

    /** True when the host or one of its parent domains is on this list. */
    public boolean blocks(String host) {
        while (host != null && !host.isEmpty()) {
            if (hosts.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }
}
