// Stand-in for the measurement SDK's client logger (renamed): error and info channels to the platform log.
package app.session;

import android.util.Log;

public final class AppLogger {
    public final Channel error = new Channel(Log.ERROR), info = new Channel(Log.INFO);

    /** One log level. */
    public static final class Channel {
        final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "Measurement", message);
        }

        public void logException(Throwable e, String message) {
            log(message + ": " + e);
        }
    }
}
