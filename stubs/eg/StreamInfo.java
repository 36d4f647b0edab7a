// Stand-in for an HLS playlist parser's stream attributes (EXT-X-STREAM-INF)
package eg;

import java.util.List;

public class StreamInfo {
    public int bandwidth;
    public List codecs;
    public Resolution resolution;
    public float frameRate = -1f;
    public String audio, video, subtitles, closedCaptions;

    public boolean hasResolution() {
        return resolution != null;
    }

    public boolean hasFrameRate() {
        return frameRate > 0f;
    }

    public boolean hasVideo() {
        return video != null;
    }

    public boolean hasCodecs() {
        return codecs != null && !codecs.isEmpty();
    }

    /** Width and height. */
    public static class Resolution {
        public int width, height;
    }
}
