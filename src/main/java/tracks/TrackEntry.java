package tracks;

/** One segment line of an HLS media playlist. */
public final class TrackEntry {
    public final String url;
    public final boolean initSegment;
    /** Byte range of the segment in its resource; -1 length means the whole resource. */
    public final long byteLength;
    public final long byteOffset;
    /** Gap segments (EXT-X-GAP) are not downloaded. */
    public final boolean skip;

    public TrackEntry(String url, boolean initSegment, long byteLength, long byteOffset, boolean skip) {
        this.url = url;
        this.initSegment = initSegment;
        this.byteLength = byteLength;
        this.byteOffset = byteOffset;
        this.skip = skip;
    }
}
