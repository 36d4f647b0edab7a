// Stand-in for a multi-role SDK helper: a background worker, an ad-viewability listener
package com.google.android.gms.internal.ads;

// keeping its sessions by id, and a connected-controller registry keyed by binder.
import android.os.IBinder;

import java.util.HashMap;

public class cs {
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;
    public final int kind;
    public final HashMap sessions = new HashMap();
    private final HashMap<IBinder, d4.ControllerInfo> controllers = new HashMap<>();

    public cs(Object u, Object v, Object w, Object x, int kind, boolean unused) {
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.kind = kind;
    }

    /** Starts a viewability session under the given id. */
    public static void startSession(cs listener, String adSessionId) {
        listener.sessions.put(adSessionId, new AdSession());
    }

    /** Runs a task of the background worker. */
    public void submit(Runnable task) {
        task.run();
    }

    /** The controller connected through the binder, or null. */
    public d4.ControllerInfo getController(IBinder binder) {
        return controllers.get(binder);
    }

    public void addController(d4.ControllerInfo controller) {
        controllers.put(controller.binder, controller);
    }

    public void removeController(d4.ControllerInfo controller) {
        controllers.remove(controller.binder);
    }
}
