// Stand-in for Media3 BaseTrackSelection.
package selection;

public class TrackSelection {
    public final Group group;
    public final int[] tracks;

    /**
     * Media3 checks tracks and sorts them by bitrate; this doesn't.
     */
    public TrackSelection(Group group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
