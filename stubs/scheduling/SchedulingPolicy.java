// Stand-in for the transport runtime scheduler config: a clock and per-priority configs.
package scheduling;

import java.util.Map;

import timing.TimeSource;

public final class SchedulingPolicy {
    public final TimeSource clock;
    public final Map configs;

    public SchedulingPolicy(TimeSource clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
