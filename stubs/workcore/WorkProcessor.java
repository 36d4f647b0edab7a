// Stand-in for the WorkManager Processor: tracks foreground workers and stop requests.
package workcore;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Only records ids under the lock; unlike WorkManager's Processor, no worker is interrupted.
 */
public class WorkProcessor {
    public final Object lock = new Object();
    public final HashMap<String, Object> foregroundWorkers = new HashMap<>();
    public final HashSet<String> stopped = new HashSet<>();

    public void stopForegroundWork(String id) {
        synchronized (lock) {
            foregroundWorkers.remove(id);
            stopped.add(id);
        }
    }

    public void stopWork(String id) {
        synchronized (lock) {
            stopped.add(id);
        }
    }
}
