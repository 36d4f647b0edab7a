package tasks;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * The executors the main screen's background tasks run on.
 */
public final class TaskExecutors {
    public static final Executor background = AsyncTask.THREAD_POOL_EXECUTOR;
}
