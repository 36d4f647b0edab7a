package bg;

import java.util.Objects;

/**
 * Where one HLS track is loaded from: bandwidth, name, group id, codecs (comma-separated) and
 * absolute URL. Equal when all five match.
 */
public class TrackSource {
    public final int bandwidth;
    public final String name, groupId, codecs, url;

    public TrackSource(int bandwidth, String name, String groupId, String codecs, String url) {
        this.bandwidth = bandwidth;
        this.name = name;
        this.groupId = groupId;
        this.codecs = codecs;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackSource)) {
            return false;
        }
        TrackSource other = (TrackSource) o;
        return bandwidth == other.bandwidth && Objects.equals(name, other.name) && Objects.equals(groupId, other.groupId) && Objects.equals(codecs, other.codecs) && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bandwidth, name, groupId, codecs, url);
    }
}
