// Stand-in for Media3 ListenerSet.Event: an event told to one listener.
package x1;

public interface ListenerSetEvent {
    void b(Object listener);
}
