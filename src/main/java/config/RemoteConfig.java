package config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Remote config. Nothing is fetched, so every value is its default. */
public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    public static final long interstitialIntervalDefault = 60;
    public static final long interstitialIntervalMin = 30;
    /** Default values by key. */
    public static final Map<String, Object> values = new HashMap<>();

    static {
        values.put("ads_browser_native_banner_layers", Arrays.asList("BrowserNativeBanner_AdMobLayer1", "BrowserNativeBanner_AdMob"));
        values.put("show_ad_on_not_supported_site_visit_attempt", Boolean.TRUE);
        values.put("ads_interstitial_interval", interstitialIntervalDefault);
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public static List<String> getStringList(String key) {
        Object value = values.get(key);
        return value instanceof List ? (List<String>) value : Collections.emptyList();
    }

    /** The value of key from source, or defaultValue when unset, never below min. */
    public static long getLong(String key, Map<String, Object> source, long defaultValue, long min) {
        Object value = source.get(key);
        return Math.max(min, value instanceof Long ? (Long) value : defaultValue);
    }
}
