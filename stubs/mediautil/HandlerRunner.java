// Stand-in for Media3 SystemHandlerWrapper
package mediautil;

import android.os.Handler;

public class HandlerRunner implements TaskRunner {
    final Handler handler;

    public HandlerRunner(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
