// Stand-in for Media3 CuesWithTiming (renamed).
package r3;

import java.util.List;

public class e_2 {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public e_2(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
