// Stand-in for Guava callback listener (ads copy)
package com.google.android.gms.internal.ads;

public class qy0 implements Runnable {
    public qy0(futures.PendingResult future, int kind, Runnable task) {
    }

    @Override
    public void run() {
    }
}
