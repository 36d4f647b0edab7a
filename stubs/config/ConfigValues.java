// Stand-in for Firebase Remote Config's number values (see RemoteConfig).
package config;

import java.util.Collections;

/** Remote config numbers: the value in remote_config.json, else the default, kept within min and max. */
public final class ConfigValues {
    public static long getLong(String key, long defaultValue, long max, long min) {
        return Math.max(min, Math.min(max, RemoteConfig.getLong(key, Collections.emptyMap(), defaultValue, Long.MIN_VALUE)));
    }
}
