package startup;

import analytics.Analytics;

/**
 * Startup registrations of the process.
 */
public final class Startup {
    /** Logs uncaught exceptions with the recent log lines before the default handler runs. */
    public static void register() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof Logging) return;
        Thread.setDefaultUncaughtExceptionHandler(new Logging(previous));
    }

    static final class Logging implements Thread.UncaughtExceptionHandler {
        final Thread.UncaughtExceptionHandler previous;

        Logging(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        public void uncaughtException(Thread thread, Throwable e) {
            Analytics.logException(e);
            if (previous != null) previous.uncaughtException(thread, e);
        }
    }
}
