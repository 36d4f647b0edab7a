package extractor;

/** One segment URL of a DASH track; rangeStart and rangeEnd are its start time and duration. */
public final class SegmentInfo {
    public final String url;
    public final boolean initSegment;
    public final long rangeStart;
    public final long rangeEnd;

    public SegmentInfo(String url, boolean initSegment, long rangeStart, long rangeEnd) {
        this.url = url;
        this.initSegment = initSegment;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }
}
