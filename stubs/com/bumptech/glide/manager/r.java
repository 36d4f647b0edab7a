// Stand-in for a Glide connectivity task: refreshes the monitor's network state.
package com.bumptech.glide.manager;

public final class r implements Runnable {
    final s_2 monitor;
    final int kind;

    public r(s_2 monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        monitor.c();
    }
}
