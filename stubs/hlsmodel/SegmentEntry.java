// Stand-in for the HLS parser's segment entry.
package hlsmodel;

public class SegmentEntry {
    public String uri;
    public SegmentInfo info;
    public KeyInfo encryption;
}
