// Stand-in for the consent SDK's process-wide holder (Coordinator) of the current session.
package coordinator;

public final class Coordinator {
    static final Coordinator instance = new Coordinator();

    public Object session;

    public static Coordinator getInstance() {
        return instance;
    }
}
