// Stand-in for Firebase Analytics delayed task
package app.session;

public class RetryTask {
    public RetryTask(Object scheduler, Object service, int kind) {
    }

    public void schedule(long delayMillis) {
    }
}
