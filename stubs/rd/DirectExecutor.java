// Stand-in for kotlinx.coroutines' direct executor: runs on the calling thread.
package rd;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
