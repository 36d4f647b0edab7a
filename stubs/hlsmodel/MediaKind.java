// Stand-in for the HLS parser's media types.
package hlsmodel;

public enum MediaKind {
    AUDIO, VIDEO, SUBTITLES, CLOSED_CAPTIONS
}
