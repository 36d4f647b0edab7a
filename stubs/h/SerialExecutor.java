// Stand-in for AppCompat's serial executor: schedules its next task.
package h;

public class SerialExecutor {
    public void scheduleNext() {
    }
}
