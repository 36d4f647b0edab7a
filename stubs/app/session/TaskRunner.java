// Stand-in for the measurement SDK's worker: runs tasks one after another off the main thread.
package app.session;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskRunner {
    final Executor worker = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        worker.execute(task);
    }
}
