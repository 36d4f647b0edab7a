package sizing;

/** The most playlist entries a parse keeps. */
public final class SizeLimit {
    public final int max;

    public SizeLimit(int max) {
        this.max = max;
    }
}
