package cancel;

/** Asks a running merge to stop. */
public final class CancelSignal {
    public volatile boolean cancelled;
}
