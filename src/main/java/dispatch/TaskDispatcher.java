package dispatch;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread. */
public final class TaskDispatcher {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void dispatch(Runnable task) {
        handler.post(task);
    }
}
