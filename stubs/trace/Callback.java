// Stand-in for Crashlytics StackTraceTrimmingStrategy
package trace;

public interface Callback {
    StackTraceElement[] filterStackTrace(StackTraceElement[] elements);
}
