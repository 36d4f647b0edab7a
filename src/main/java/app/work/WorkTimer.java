package app.work;

import java.util.HashMap;

/** Timers per work spec id and their listeners, guarded by lock. */
public final class WorkTimer {
    public final Object lock = new Object();
    public final HashMap<String, RemoveAndStopRunnable> timers = new HashMap<>();
    public final HashMap<String, TimerListener> listeners = new HashMap<>();
}
