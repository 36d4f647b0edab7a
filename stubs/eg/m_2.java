// Stand-in for an HLS playlist parser's rendition type
package eg;

public enum m_2 {
    AUDIO, VIDEO, SUBTITLES, CLOSED_CAPTIONS
}
