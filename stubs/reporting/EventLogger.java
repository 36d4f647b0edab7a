// Stand-in for an analytics transport callback.
package reporting;

import events.Event;

public interface EventLogger {
    void onEventSent(Event event);

    void onEventFailed(Event event);
}
