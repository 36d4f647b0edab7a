package bg;

import java.util.Objects;

/**
 * Where one HLS track is loaded from: bandwidth, name, group id, codecs (comma-separated) and
 * absolute URL. Equal when all five match.
 */
public class TrackSource {
    public final int a;
    public final String b, c, d, e;

    public TrackSource(int bandwidth, String name, String groupId, String codecs, String url) {
        a = bandwidth;
        b = name;
        c = groupId;
        d = codecs;
        e = url;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackSource)) {
            return false;
        }
        TrackSource other = (TrackSource) o;
        return a == other.a && Objects.equals(b, other.b) && Objects.equals(c, other.c) && Objects.equals(d, other.d) && Objects.equals(e, other.e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }
}
