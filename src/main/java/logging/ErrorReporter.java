package logging;

/**
 * Reports caught errors to the app's analytics log.
 */
public final class ErrorReporter {
    public static void report(Throwable e) {
        analytics.Analytics.logException(e);
    }
}
