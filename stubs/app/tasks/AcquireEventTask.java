// Stand-in for Media3 DRM event dispatch task
package app.tasks;

public class AcquireEventTask implements Runnable {
    public AcquireEventTask(Object owner, android.util.Pair pair, int state, int kind) {
    }

    @Override
    public void run() {
    }
}
