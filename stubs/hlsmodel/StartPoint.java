// Stand-in for the HLS parser's start tag; NaN marks a missing time offset.
package hlsmodel;

public class StartPoint {
    public float timeOffset = Float.NaN;
}
