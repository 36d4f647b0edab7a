// Stand-in for Kotlin's LongRange.
package ranges;

public class LongSpan extends NumberRange {
    public LongSpan(long start, long end) {
        super(start, end);
    }
}
