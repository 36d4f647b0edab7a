// Stand-in for Media3 PlayerMessage: target, type, payload and delivery flag.
package app.tasks;

public class PlayerMessage {
    public Target a;
    public int d;
    public Object e;
    public boolean delivered;

    public synchronized void b(boolean processed) {
        delivered = true;
        notifyAll();
    }

    /** Stand-in for Media3 PlayerMessage.Target. */
    public interface Target {
        void f(int messageType, Object payload) throws ExoPlaybackException;
    }
}
