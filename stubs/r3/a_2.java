// Stand-in for Media3 CuesWithTiming (renamed variant built by the subtitle parsers).
package r3;

import java.util.List;

public class a_2 extends e_2 {
    public a_2(List cues, long startTimeUs, long durationUs) {
        super(cues, startTimeUs, durationUs);
    }
}
