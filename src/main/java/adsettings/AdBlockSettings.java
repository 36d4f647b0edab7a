package adsettings;

/** The ad-block switch of the settings. */
public final class AdBlockSettings {
    public static final AdBlockSettings INSTANCE = new AdBlockSettings();

    /** True unless "adBlockEnable" was switched off. */
    public boolean isEnabled() {
        return defaults.DefaultsHolder.preferences.getBoolean("adBlockEnable", true);
    }
}
