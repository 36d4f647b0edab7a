// Stand-in for the transport runtime per-priority scheduling config.
package scheduling;

import java.util.Set;

public final class PriorityConfig {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(Long delta, Long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
