// Stand-in for Media3 TrackGroup: its id and track type (C.TRACK_TYPE_AUDIO 1, C.TRACK_TYPE_TEXT 3).
package u1;

public final class TrackGroup {
    public final String id;
    public final int type;

    public TrackGroup(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
