// Stand-in for Kotlin's LongRange bounds.
package ranges;

public class NumberRange {
    public final long start;
    public final long end;

    public NumberRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
