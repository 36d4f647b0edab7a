package settings;

import defaults.DefaultsHolder;

/**
 * The ads gate: ads show unless the pro app is installed.
 */
public final class AdSettings {
    static final AdSettings instance = new AdSettings();

    public static AdSettings getInstance() {
        return instance;
    }

    public boolean isAdsEnabled() {
        try {
            DefaultsHolder.context.getPackageManager().getApplicationInfo("valnonix.apps.vd.pro", 0);
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
