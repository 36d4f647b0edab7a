// Stand-in for the measurement SDK's deferred event log: the event is dropped.
package app.session;

import android.os.Bundle;

import app.core.EventDispatcher;

public final class LogEventRunnable implements Runnable {
    public LogEventRunnable(EventDispatcher owner, String origin, String name, Bundle params) {
    }

    @Override
    public void run() {
    }
}
