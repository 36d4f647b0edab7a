// Stand-in for Media3 TrackSelectionOverride: the track group and the chosen track indexes.
package u1;

import java.util.List;

public class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final List trackIndices;

    public TrackSelectionOverride(TrackGroup group, List trackIndexes) {
        this.mediaTrackGroup = group;
        this.trackIndices = trackIndexes;
    }
}
