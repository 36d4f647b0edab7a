// Stand-in for a WorkManager settable future: holds one value and runs listeners once it is set.
package futures;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class SettableResult implements ResultFuture {
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean done;
    public Object value;

    /**
     * Returns nothing, unlike WorkManager's set, which tells whether this call set the value; in
     * both, repeat calls are ignored.
     */
    public void set(Object value) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (done) return;
            this.value = value;
            done = true;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable r = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }
}
