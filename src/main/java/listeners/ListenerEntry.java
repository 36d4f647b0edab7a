package listeners;

/**
 * A registered foreground listener.
 */
public final class ListenerEntry {
    public appstate.AppLifecycleListener listener;
}
