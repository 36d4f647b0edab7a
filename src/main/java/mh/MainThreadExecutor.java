package mh;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class MainThreadExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;
    public static final Handler a = handler;

    /** Runs the task now when on the main thread, otherwise posts it there. */
    public static void a(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /** Posts the task to the main thread. */
    public static void post(Runnable task) {
        handler.post(task);
    }

    /** Same as a: runs at once on the main thread, otherwise posts. */
    public static void execute(Runnable task) {
        a(task);
    }
}
