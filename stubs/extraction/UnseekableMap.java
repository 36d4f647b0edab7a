// Stand-in for Media3 SeekMap.Unseekable: a stream of known (or unset) duration that can't seek.
package extraction;

public class UnseekableMap implements SeekMapping {
    public final long durationUs;

    public UnseekableMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
