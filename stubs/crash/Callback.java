// Stand-in for a crash-reporting stack trace trimmer.
package crash;

public interface Callback {
    StackTraceElement[] dedupeStackTrace(StackTraceElement[] stackTraceElements);
}
