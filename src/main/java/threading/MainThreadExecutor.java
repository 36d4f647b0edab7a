/*
 * Holds one Handler bound to the main looper, for posting work to the main thread.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler.
 */
public final class MainThreadExecutor {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
