package singletons;

import setup.Config;

/**
 * Holds the process-wide configuration; MyApplication sets it once.
 */
public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
    public static Config config;
}
