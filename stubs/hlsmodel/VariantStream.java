// Stand-in for the HLS parser's stream info; -1 marks a missing bandwidth.
package hlsmodel;

public class VariantStream {
    public int bandwidth = -1;
    public int averageBandwidth = -1;
}
