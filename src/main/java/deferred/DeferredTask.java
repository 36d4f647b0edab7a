package deferred;

import ads3.InterstitialAdManager;

/**
 * The load an interstitial layer schedules after a show: it clears itself and loads again.
 */
public final class DeferredTask implements Runnable {
    public final InterstitialAdManager manager;
    public final int kind;

    public DeferredTask(InterstitialAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.pendingRunnable = null;
        manager.loadIfNeeded();
    }
}
