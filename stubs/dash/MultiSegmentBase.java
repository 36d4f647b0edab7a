// Stand-in for Media3 DASH SegmentBase.MultiSegmentBase: a fixed list of segment URIs and times.
package dash;

import java.util.ArrayList;

public class MultiSegmentBase {
    public long startNumber;
    public final ArrayList<RangedUri> uris = new ArrayList<>();
    public final ArrayList<Long> times = new ArrayList<>();

    public long getSegmentCount(long periodDurationUs) {
        return uris.size();
    }

    public RangedUri getSegmentUri(long number, MultiSegmentRepresentation representation) {
        return uris.get((int) (number - startNumber));
    }

    public long getSegmentTime(long number, long periodDurationUs) {
        return times.get((int) (number - startNumber));
    }
}
