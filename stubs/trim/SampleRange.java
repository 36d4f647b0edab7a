// Stand-in for Crashlytics MiddleOutStrategy
package trim;

public class SampleRange implements trace.Callback {
    final int max;

    public SampleRange(int max) {
        this.max = max;
    }

    /** Keeps the first and last frames, dropping the middle. */
    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] elements) {
        if (elements.length <= max) {
            return elements;
        }
        int head = max / 2;
        int tail = max - head;
        StackTraceElement[] kept = new StackTraceElement[max];
        System.arraycopy(elements, 0, kept, 0, head);
        System.arraycopy(elements, elements.length - tail, kept, head, tail);
        return kept;
    }
}
