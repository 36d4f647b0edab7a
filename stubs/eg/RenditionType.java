// Stand-in for an HLS playlist parser's rendition type
package eg;

public enum RenditionType {
    AUDIO, VIDEO, SUBTITLES, CLOSED_CAPTIONS
}
