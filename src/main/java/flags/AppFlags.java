package flags;

import app.bridge.MultiTypeHolder;

import defaults.DefaultsHolder;

/** One-time flags of the app, kept in the default preferences. */
public final class AppFlags {
    public static final MultiTypeHolder store = new MultiTypeHolder(DefaultsHolder.settings, 18);
}
