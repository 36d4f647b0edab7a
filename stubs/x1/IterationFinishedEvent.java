// Stand-in for Media3 ListenerSet.IterationFinishedEvent.
package x1;

public interface IterationFinishedEvent {
    void n(Object listener, u1.FlagSet flags);
}
