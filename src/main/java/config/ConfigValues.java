package config;

/**
 * Remote config values. Nothing is fetched, so each value is its default, kept within min and
 * max.
 */
public final class ConfigValues {
    public static long getLong(String key, long defaultValue, long max, long min) {
        return Math.max(min, Math.min(max, defaultValue));
    }
}
