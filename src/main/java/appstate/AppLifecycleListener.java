package appstate;

/**
 * Told when the app comes to the foreground and when it leaves it.
 */
public interface AppLifecycleListener {
    void onAppStarted();

    void onAppStopped();
}
