// Stand-in for Media3 load error dispatch task
package app.tasks;

import java.io.IOException;

public class LoadErrorTask implements Runnable {
    public LoadErrorTask(Object owner, android.util.Pair pair, source.LoadInfo info, source.LoadData data, IOException error, boolean canceled, int kind) {
    }

    @Override
    public void run() {
    }
}
