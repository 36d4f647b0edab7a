package ui;

/** Posts work to the main thread. */
public final class MainThreadExecutor {

    public static void post(Runnable task) {
        app.core.MainThreadExecutor.handler.post(task);
    }
}
