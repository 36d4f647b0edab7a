// Stand-in for Media3 FixedTrackSelection.
package selection;

public final class FixedTrackSelection extends TrackSelection {
    public FixedTrackSelection(Group group, int[] tracks) {
        super(group, tracks);
    }
}
