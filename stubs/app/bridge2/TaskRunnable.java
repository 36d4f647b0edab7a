// Stand-in for the App Set ID client's background task
package app.bridge2;

public class TaskRunnable implements Runnable {
    public TaskRunnable(MultiTypeBridge owner, int kind, tasks.ResultSource source) {
    }

    @Override
    public void run() {
    }
}
