// Stand-in for the Crashlytics worker's task wrapper: runs the task it wraps.
package concurrent;

public final class TaskRunnable implements Runnable {
    private final Runnable task;

    public TaskRunnable(Runnable task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
