// Stand-in for a WorkManager future interface: listeners run on an executor once done.
package futures;

import java.util.concurrent.Executor;

public interface ResultFuture {
    void addListener(Runnable listener, Executor executor);
}
