/*
 * When run, takes an Integer and an n2.a0_2 from pair and passes them, with callback, to the
 * analytics collector of the media source list held in owner.second. Kind 0 calls c(), and any
 * other kind calls f().
 */
package app.tasks;

import android.util.Pair;

public final class PairDispatcher implements Runnable {
    public final int kind;
    public final core.ProxyHolder owner;
    public final Pair pair;
    public final n2.w_2 callback;

    public PairDispatcher(core.ProxyHolder owner, Pair pair, n2.w_2 callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                c2.DefaultAnalyticsCollector startListener = (c2.DefaultAnalyticsCollector) ((MediaSourceList) owner.second).analyticsCollector;
                n2.a0_2 periodId = (n2.a0_2) pair.second;
                // getClass() throws NullPointerException for a null pair.second before c() is
                // reached; the other branch passes it unchecked.
                periodId.getClass();
                startListener.c(((Integer) pair.first).intValue(), periodId, callback);
                return;
            default:
                ((c2.DefaultAnalyticsCollector) ((MediaSourceList) owner.second).analyticsCollector).f(((Integer) pair.first).intValue(), (n2.a0_2) pair.second, callback);
                return;
        }
    }
}
