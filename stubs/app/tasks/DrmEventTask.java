// Stand-in for Media3 DRM event dispatch task
package app.tasks;

public class DrmEventTask implements Runnable {
    public DrmEventTask(Object owner, android.util.Pair pair, int kind) {
    }

    @Override
    public void run() {
    }
}
