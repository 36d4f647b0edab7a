package adshow;

import ads2.AdShowListener;
import analytics.Analytics;

/**
 * Logs that a native ad showed, when the caller has nothing else to do then.
 */
public final class DefaultAdShowListener implements AdShowListener {
    public final int kind;

    public DefaultAdShowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdShown() {
        Analytics.logEvent("impression", "native_ad");
    }
}
