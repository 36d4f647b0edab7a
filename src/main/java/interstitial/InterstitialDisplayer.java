package interstitial;

import timing.TimeGuard;
import valnonix.apps.vd.application.MyApplication;

/**
 * Kind 0 shows only while the app is in the foreground; kind 1 shows only when its time guard
 * is due and restarts the guard after a show. Both pass the work on to their delegate.
 */
public final class InterstitialDisplayer implements ud.InterstitialAds {
    public final int kind;
    public AdDisplayer delegate;
    public Object helper;

    public InterstitialDisplayer(int kind) {
        this.kind = kind;
    }

    @Override
    public void preload() {
        delegate.preload();
    }

    @Override
    public boolean show(Object host, String eventName) {
        if (kind == 0) {
            return ((MyApplication) helper).inForeground && delegate.show(host, eventName);
        }
        TimeGuard guard = (TimeGuard) helper;
        if (!guard.isDue() || !delegate.show(host, eventName)) return false;
        guard.markDone();
        return true;
    }

    @Override
    public void destroy() {
        delegate.destroy();
    }
}
