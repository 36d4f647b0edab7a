package bg;

/**
 * One HLS media segment to download: whether it is an initialization section, its URL, byte
 * range, discontinuity flag and duration in microseconds (-1 when unknown).
 */
public class HlsSegment {
    public final boolean a;
    public final String b;
    public final String c;
    public final boolean d;
    public long e;

    public HlsSegment(boolean init, String url, String byteRange, boolean discontinuity, long duration) {
        a = init;
        b = url;
        c = byteRange;
        d = discontinuity;
        e = duration;
    }
}
