package app.prefs;

import java.util.UUID;

import defaults.DefaultsHolder;

/** Ids and flags for item lists. */
public final class Prefs {
    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }

    /** Whether usage statistics may be sent. */
    public static boolean getFlag() {
        return DefaultsHolder.settings.getBoolean("userConsentSettingsAllowStatistics", true);
    }
}
