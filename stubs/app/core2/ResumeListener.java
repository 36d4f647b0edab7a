// Stand-in for the coroutine bridge's task listener: resumes the suspension with the task's outcome.
package app.core2;

import e9.PendingTask;
import id.CancellableSuspension;

public class ResumeListener {
    final CancellableSuspension suspension;

    public ResumeListener(CancellableSuspension suspension, int kind) {
        this.suspension = suspension;
    }

    public void onComplete(PendingTask task) {
        suspension.resume(task.getException() != null ? task.getException() : task.getResult());
    }
}
