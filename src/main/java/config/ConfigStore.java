package config;

import java.util.HashSet;
import java.util.Set;

/** Values configured remotely; without a remote source none is set. */
public class ConfigStore {
    public static final ConfigStore instance = new ConfigStore();
    public final Set<String> values = new HashSet<>();
    String newAppUrl;

    /** Loads the configured values; nothing is configured remotely here. */
    public void load() {
        values.clear();
    }

    /** True when the flag key is set. */
    public boolean getFlag(String key) {
        return values.contains(key);
    }

    public String getNewAppUrl() {
        return newAppUrl;
    }
}
