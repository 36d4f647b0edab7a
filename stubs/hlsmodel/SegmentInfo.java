// Stand-in for the HLS parser's segment info.
package hlsmodel;

public class SegmentInfo {
    public float duration;
}
