// Stand-in for the measurement SDK's logger: each channel writes to the platform log.
package app.session;

import android.util.Log;

public class Logger {
    public final Channel debugLog = new Channel(Log.DEBUG), verbose = new Channel(Log.VERBOSE);
    public final Channel warnLog = new Channel(Log.WARN), warning = warnLog, warnings = warnLog, errors = new Channel(Log.ERROR);
    public final Channel error = errors, info = new Channel(Log.INFO);

    /** One log level. */
    public static final class Channel {
        final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "Measurement", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logException(Throwable e, String message) {
            logValue(e, message);
        }

        public void logWithArg(Object value, String message) {
            logValue(value, message);
        }

        public void logWithArgs(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }

        public void logMessage(String message, Object... args) {
            log(message + ": " + java.util.Arrays.toString(args));
        }
    }

    public static LoggedValue wrap(String value) {
        return new LoggedValue();
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable("Measurement", level);
    }
}
