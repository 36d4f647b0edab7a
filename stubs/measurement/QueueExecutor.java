// Stand-in for a WorkManager task executor: runs tasks on the calling thread.
package measurement;

import java.util.concurrent.Executor;

public class QueueExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
