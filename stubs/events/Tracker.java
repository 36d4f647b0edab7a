// Stand-in for the crash reporting tracker the app talks to.
package events;

import android.os.Bundle;

public interface Tracker {
    void log(String page);

    void recordException(Throwable throwable);

    void report(Exception exception, String message);

    void track(String message);

    void logEvent(Bundle parameters, String name);

    void setProperty(String name, String value);

    void refresh();

    void onStart();

    void flush();

    int getPriority();
}
