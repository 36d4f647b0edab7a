// Stand-in for the transport runtime Event: a payload and its priority.
package transport;

public final class EncodedEvent {
    public final Object payload;
    public final EventPriority priority;

    public EncodedEvent(Object payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
