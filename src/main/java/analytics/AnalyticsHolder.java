package analytics;

import app.media.support.CompositeCallbacks;
import tracking.AnalyticsTracker;

/**
 * The tracker and callbacks MyApplication sets up.
 */
public final class AnalyticsHolder {
    public static AnalyticsTracker analytics;
    public static CompositeCallbacks callbacks;
}
