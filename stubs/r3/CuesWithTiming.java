// Stand-in for Media3 CuesWithTiming.
package r3;

import java.util.List;

public class CuesWithTiming {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public CuesWithTiming(List cues, long startTimeUs, long durationUs) {
        // Keeps the given list, where Media3 stores an immutable copy.
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
