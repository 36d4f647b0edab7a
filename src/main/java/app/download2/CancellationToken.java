package app.download2;

import resolve.ResolveCallback;

/** A flag that asks running work to stop. */
public class CancellationToken implements ResolveCallback {
    public volatile boolean cancelled;

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
