package extractor;

import java.util.List;

/** A DASH track and its segments. */
public final class TrackGroup {
    public final StreamInfo streamInfo;
    public final List segments;

    public TrackGroup(StreamInfo streamInfo, List segments) {
        this.streamInfo = streamInfo;
        this.segments = segments;
    }

    /** File extension of the segments: m4s for fragmented MP4, webm, or ts. */
    public String getExtension() {
        String mime = streamInfo.mimeType;
        return mime.endsWith("webm") ? "webm" : mime.endsWith("mp2t") ? "ts" : "m4s";
    }
}
