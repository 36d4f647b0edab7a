/*
 * Load, failure and impression events are first logged to Analytics, then passed to the optional
 * callback. Load and failure are logged under the ad unit id, and impressions under the caller's
 * event name. A dismissal only reaches the callback.
 */
package adlog;

import ads.AdCallback;
import analytics.Analytics;

/**
 * Logs the events of one ad layer ("c" interstitial, "d" native) and passes them to its callback.
 */
public final class AdEventLogger {
    public final String type;
    public final String adUnitId;
    /**
     * May be null, and every handler checks it before calling.
     */
    public final AdCallback callback;

    public AdEventLogger(String type, String adUnitId, AdCallback callback) {
        this.type = type;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void onAdLoaded() {
        Analytics.logEvent("ad_loaded", adUnitId);
        if (callback != null) callback.onAdLoaded();
    }

    public void onAdFailed() {
        Analytics.logEvent("ad_failed", adUnitId);
        if (callback != null) callback.onAdFailed();
    }

    public void onAdShown(String eventName) {
        Analytics.logEvent("ad_impression", eventName);
        if (callback != null) callback.onAdShown();
    }

    /**
     * Sends no analytics event; it only forwards onAdClosed.
     */
    public void onAdDismissed(String eventName) {
        if (callback != null) callback.onAdClosed();
    }
}
