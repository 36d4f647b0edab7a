// Stand-in for a renamed Crashlytics non-fatal record task; reports go nowhere here.
package com.google.android.gms.internal.ads;

public final class su implements Runnable {
    public su(Object controller, long timestamp, Throwable error, Thread thread) {
    }

    @Override
    public void run() {
    }
}
