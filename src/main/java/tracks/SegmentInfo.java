package tracks;

/** One segment of a DASH track: URL, start time offset and duration (us); byteRange is kept on merges. */
public final class SegmentInfo {
    public final boolean initSegment;
    public final String url;
    public final long timeOffset;
    public final long duration;
    public String byteRange;

    public SegmentInfo(boolean initSegment, String url, long timeOffset, long duration) {
        this.initSegment = initSegment;
        this.url = url;
        this.timeOffset = timeOffset;
        this.duration = duration;
    }
}
