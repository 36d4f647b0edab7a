// Stand-in for Media3 load event dispatch task
package app.tasks;

public class LoadEventTask implements Runnable {
    public LoadEventTask(Object owner, android.util.Pair pair, source.LoadInfo info, source.LoadData data, int kind) {
    }

    @Override
    public void run() {
    }
}
