// Stand-in for Play services' OnCompleteListener wrapper: runs the listener on its executor.
package e9;

import java.util.concurrent.Executor;

import app.core2.ResumeListener;

public class CompletionListener {
    final Executor executor;
    final ResumeListener listener;

    public CompletionListener(Executor executor, ResumeListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(PendingTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
