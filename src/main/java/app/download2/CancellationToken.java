package app.download2;

import resolve.ResolveCallback;

/** A flag that asks running work to stop. */
public class CancellationToken implements ResolveCallback {
    volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
