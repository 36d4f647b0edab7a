// Stand-in for a Play services ads runnable: kind 20 runs a serial-executor task and then schedules the next.
package com.google.android.gms.internal.ads;

import app.work.SerialExecutor;

public final class df0 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object task;

    public df0(Object owner, int kind, Object task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    public df0(int kind, Object owner, Object task, boolean unused) {
        this(owner, kind, task);
    }

    @Override
    public void run() {
        if (kind != 20) return;
        try {
            ((Runnable) task).run();
        } finally {
            ((SerialExecutor) owner).scheduleNext();
        }
    }
}
