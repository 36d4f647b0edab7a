/*
 * Reacts to one shown interstitial's full-screen events for its manager. A show clears the
 * manager's ad, schedules a deferred task on the main thread and logs the show; a failed show only
 * clears the ad; a dismissal only logs.
 */
package ads3;

import h7.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

import config.RemoteConfig;
import deferred.DeferredTask;
import threads.MainThreadExecutor;

public final class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialAdManager manager;
    public final String adUnit;

    public InterstitialCallback(InterstitialAdManager manager, String adUnit) {
        this.manager = manager;
        this.adUnit = adUnit;
    }

    @Override public void onAdShowedFullScreenContent() {
        // Together with pendingRunnable set below, this keeps loadIfNeeded() from loading until
        // cancelPendingLoad() or destroy() clears the pending task.
        manager.ad = null;
        long defaultInterval = RemoteConfig.interstitialIntervalDefault;
        long minInterval = RemoteConfig.interstitialIntervalMin;
        // The deferred task runs 15 seconds before the configured interval elapses.
        long seconds = Math.max(RemoteConfig.getLong("ads_interstitial_interval", RemoteConfig.values,
                defaultInterval, minInterval) - 15L, 0L);
        // Example: an interval of 60 gives 45 s, or 45000 ms; an interval of 10 gives max(-5, 0) =
        // 0, so the task is posted at once.
        long delay = TimeUnit.SECONDS.toMillis(seconds);
        DeferredTask deferred = new DeferredTask(manager, 23);
        // Stored so cancelPendingLoad() and destroy() can remove it from the handler.
        manager.pendingRunnable = deferred;
        if (delay > 0) MainThreadExecutor.handler.postDelayed(deferred, delay);
        else MainThreadExecutor.post(deferred);
        manager.config.onAdShown(adUnit);
    }

    @Override public void onAdFailedToShowFullScreenContent(h7.AdError adError) {
        // Clearing ad lets a later loadIfNeeded() request a new one, since loading is already
        // false.
        manager.ad = null;
        adError.toString();
    }

    @Override public void onAdDismissedFullScreenContent() {
        manager.config.onAdDismissed(adUnit);
    }
}
