// Stand-in for the measurement SDK event recorder: events are dropped.
package measurement;

import android.os.Bundle;

public class EventRecorder {
    public Object service;

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
