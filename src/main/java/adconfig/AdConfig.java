/*
 * Gives ad code one place to read interstitial settings, forwarding each call to RemoteConfig or
 * to the adplacement AdPlacements. The static fields are read from RemoteConfig once, when this
 * class initializes.
 */
package adconfig;

import java.util.List;
import java.util.Map;

import adplacement.AdPlacement;
import adplacement.AdPlacements;
import config.RemoteConfig;

/**
 * The interstitial settings from remote config, which gives each its default.
 */
public final class AdConfig {
    public static final Map<String, Object> source = RemoteConfig.values;
    public static final long defaultInterval = RemoteConfig.interstitialIntervalDefault;
    public static final long minimumInterval = RemoteConfig.interstitialIntervalMin;

    public static long getLong(String key, Map<String, Object> source, long defaultValue, long min) {
        return RemoteConfig.getLong(key, source, defaultValue, min);
    }

    public static List<String> getStringList(String key) {
        return RemoteConfig.getStringList(key);
    }

    /**
     * Returns the adplacement list, which holds every AdPlacement value.
     */
    public static List<AdPlacement> getInterstitialPlacements() {
        return AdPlacements.getPlacements();
    }
}
