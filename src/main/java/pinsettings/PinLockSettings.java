package pinsettings;

import app.bridge.MultiTypeHolder;

import defaults.DefaultsHolder;

/** PIN lock preferences of the settings screen, with their defaults. */
public final class PinLockSettings {
    public static final boolean defaultEnabled = false;
    /** Seconds in the background before the PIN is asked again. */
    public static final String defaultTimeout = "0";
    public static final MultiTypeHolder store = new MultiTypeHolder(DefaultsHolder.settings, 18);
}
