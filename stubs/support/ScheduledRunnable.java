// Stand-in for a scheduled refresh task
package support;

public class ScheduledRunnable implements Runnable {
    public ScheduledRunnable(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
