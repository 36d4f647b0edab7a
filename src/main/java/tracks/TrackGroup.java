package tracks;

import java.util.ArrayList;

/** A DASH track and its segments. */
public final class TrackGroup {
    public TrackInfo info;
    public ArrayList<SegmentInfo> segments;
}
