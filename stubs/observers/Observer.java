// Stand-in for a Media3 event listener interface.
package observers;

public interface Observer {
    void onEvent(app.core.EventDispatcher events);

    void onError(Throwable error);

    void onLogEvent(Exception error, String message);
}
