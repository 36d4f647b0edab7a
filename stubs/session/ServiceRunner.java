// Stand-in for the measurement SDK's scheduler: runs posted work on its own thread.
package session;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ServiceRunner {
    final Executor worker = Executors.newSingleThreadExecutor();

    public void post(Runnable task) {
        worker.execute(task);
    }
}
