// Stand-in for Media3 AdaptiveTrackSelection.AdaptationCheckpoint.
package selection;

public final class Range {
    public final long totalBandwidth;
    public final long allocatedBandwidth;

    public Range(long totalBandwidth, long allocatedBandwidth) {
        this.totalBandwidth = totalBandwidth;
        this.allocatedBandwidth = allocatedBandwidth;
    }
}
