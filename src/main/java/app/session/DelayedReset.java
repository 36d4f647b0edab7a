/*
 * Runnable that, when run, copies the owner's pendingSession into session for mode 0, or clears
 * pendingSession for any other mode.
 */
package app.session;

public final class DelayedReset implements Runnable {
    public final int mode;
    public final SessionOwner owner;

    public DelayedReset(SessionOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                owner.pendingSession = null;
                return;
            case 0:
                owner.session = owner.pendingSession;
                return;
        }
    }
}
