package model;

/** An HLS playlist of a download: its text and kind (0 video and audio, 1 audio, 2 video). */
public final class SegmentConfig {
    public final String playlist;
    public final int type;

    public SegmentConfig(String playlist, int type) {
        this.playlist = playlist;
        this.type = type;
    }
}
