// Stand-in for a Crashlytics non-fatal record task; reports go nowhere here.
package com.google.android.gms.internal.ads;

public final class NonFatalExceptionTask implements Runnable {
    public NonFatalExceptionTask(Object controller, long timestamp, Throwable error, Thread thread) {
    }

    @Override
    public void run() {
    }
}
