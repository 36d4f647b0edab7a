// Stand-in for Firebase Analytics trigger registration
package app.session;

import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;

public class TriggerScheduler {
    public boolean registering;
    public int retryDelaySeconds = 1;
    public RetryTask retryTask;
    public Object service;
    final List pending = new ArrayList();
    SparseArray triggers = new SparseArray();

    public void checkWorker() {
    }

    public void registerNext() {
    }

    public Logger logger() {
        return ((MeasurementService) service).logger();
    }

    public List pendingTriggers() {
        return pending;
    }

    public TriggerScheduler storage() {
        return this;
    }

    public SparseArray loadTriggers() {
        return triggers;
    }

    public void saveTriggers(SparseArray saved) {
        triggers = saved;
    }
}
