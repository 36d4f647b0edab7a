package bg;

/**
 * One HLS media segment to download: whether it is an initialization section, its URL, byte
 * range, discontinuity flag and duration in microseconds (-1 when unknown).
 */
public class HlsSegment {
    public final boolean init;
    public final String url;
    public final String byteRange;
    public final boolean discontinuity;
    public long duration;

    public HlsSegment(boolean init, String url, String byteRange, boolean discontinuity, long duration) {
        this.init = init;
        this.url = url;
        this.byteRange = byteRange;
        this.discontinuity = discontinuity;
        this.duration = duration;
    }
}
