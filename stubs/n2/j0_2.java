// Stand-in for the Media3 ProgressiveMediaPeriod seek map that forwards to another.
package n2;

public class j0_2 implements extraction.SeekMapping {
    private final extraction.SeekMapping seekMap;

    public j0_2(n0 period, extraction.SeekMapping seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public long getDurationUs() {
        return seekMap.getDurationUs();
    }

    @Override
    public boolean isSeekable() {
        return seekMap.isSeekable();
    }
}
