package model;

/** A chosen DASH track, by its id. */
public final class TrackRef {
    public final String trackId;

    public TrackRef(String trackId) {
        this.trackId = trackId;
    }
}
