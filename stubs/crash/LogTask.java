// Stand-in for the Crashlytics log write task; logs go nowhere here.
package crash;

public final class LogTask implements Runnable {
    public LogTask(CrashController controller, long elapsed, String message) {
    }

    @Override
    public void run() {
    }
}
