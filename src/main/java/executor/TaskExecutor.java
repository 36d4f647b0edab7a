package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tracker.ListenerRegistry;

/**
 * The app's background executor; also holds the foreground listener registry.
 */
public final class TaskExecutor implements Executor {
    public static ListenerRegistry registry;

    final Executor threads;

    /** Runs tasks on up to the given number of threads. */
    public TaskExecutor(int threadCount) {
        threads = Executors.newFixedThreadPool(threadCount);
    }

    @Override
    public void execute(Runnable task) {
        threads.execute(task);
    }
}
