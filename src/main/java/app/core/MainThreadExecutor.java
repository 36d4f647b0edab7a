/*
 * A shared Handler on the main looper; the runnables it is given run on the UI thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class MainThreadExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
