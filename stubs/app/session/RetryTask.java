// Stand-in for Firebase Analytics delayed task (renamed)
package app.session;

public class RetryTask {
    public RetryTask(Object scheduler, Object service, int kind) {
    }

    public void schedule(long delayMillis) {
    }
}
