/*
 * Base for listeners taking holder events and plain text messages.
 */
package app.events;

import app.bridge.MultiTypeHolder;

public abstract class EventListener {

    public abstract void onEvent(MultiTypeHolder event);

    public abstract void onMessage(String message);
}
