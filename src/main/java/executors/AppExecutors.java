package executors;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** The executor background work of the app's tasks runs on. */
public final class AppExecutors {
    public static final Executor BACKGROUND = AsyncTask.THREAD_POOL_EXECUTOR;
}
