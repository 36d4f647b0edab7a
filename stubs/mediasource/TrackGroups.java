// Stand-in for Media3 TrackGroupArray.
package mediasource;

import u1.TrackGroup;

public final class TrackGroups {
    public final int length;
    private final TrackGroup[] groups;

    /**
     * Keeps the given array as is, unlike Media3's TrackGroupArray, which copies it into an
     * immutable list.
     */
    public TrackGroups(TrackGroup[] groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}
