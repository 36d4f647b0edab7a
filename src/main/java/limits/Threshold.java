package limits;

/** Limits a segment merge checks: how many segments may be missing and how many gaps are allowed. */
public final class Threshold {
    public final long missing;
    public final long gaps;

    public Threshold(long missing, long gaps) {
        this.missing = missing;
        this.gaps = gaps;
    }
}
