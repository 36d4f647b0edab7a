// Stand-in for Play services' Tasks.forException.
package taskutil;

import tasks.PendingTask;

public final class DefaultsHolder {
    public static PendingTask failedTask(Exception exception) {
        PendingTask task = new PendingTask();
        // A null exception is stored as given, unlike Play services, which throws.
        task.exception = exception;
        return task;
    }
}
