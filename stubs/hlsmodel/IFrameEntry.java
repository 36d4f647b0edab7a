// Stand-in for the HLS parser's I-frame stream entry; -1 marks a missing bandwidth.
package hlsmodel;

public class IFrameEntry {
    public String uri;
    public int bandwidth = -1;
    public int averageBandwidth = -1;
}
