// Stand-in for the Crashlytics session settings: event limits.
package limits;

public class SampleRange {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SampleRange(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
