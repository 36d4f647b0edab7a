// Stand-in for Media3 ListenerSet.IterationFinishedEvent.
package x1;

public interface l_2 {
    void n(Object listener, u1.q_2 flags);
}
