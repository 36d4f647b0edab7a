// Stand-in for Media3 TrackSelectionOverride: u is the track group, v the chosen track indexes.
package u1;

import java.util.List;

public class i1_2 {
    public final TrackGroup u;
    public final List v;

    public i1_2(TrackGroup group, List trackIndexes) {
        this.u = group;
        this.v = trackIndexes;
    }
}
