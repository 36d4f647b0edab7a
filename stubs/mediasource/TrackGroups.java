// Stand-in for Media3 TrackGroupArray.
package mediasource;

import u1.h1_2;

public final class TrackGroups {
    public final int length;
    private final h1_2[] groups;

    public TrackGroups(h1_2[] groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public h1_2 get(int index) {
        return groups[index];
    }
}
