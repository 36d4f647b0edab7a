package bg;

/**
 * One selectable HLS track: its source, type (1 audio, 2 video, 3 subtitles, 4 captions, 0
 * unknown), whether audio and video are muxed, language, size and frame rate (-1 when absent),
 * and the four group labels (audio, video, subtitles, captions).
 */
public class HlsTrack {
    public final TrackSource source;
    public final int type;
    public final boolean muxed;
    public final String language;
    public final int width, height, frameRate;
    public final String[] groups;

    public HlsTrack(TrackSource source, int type, boolean muxed, String language, int width, int height, int frameRate, String audio, String video, String subtitles, String captions) {
        this.source = source;
        this.type = type;
        this.muxed = muxed;
        this.language = language;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        groups = new String[]{audio, video, subtitles, captions};
    }

    /** True when the track has a known size. */
    public boolean hasSize() {
        return width > 0 && height > 0;
    }

    /** True when the track has a known frame rate. */
    public boolean hasFrameRate() {
        return frameRate > 0;
    }
}
