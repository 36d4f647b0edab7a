package minerblock;

/** The crypto-miner blocking switch of the settings. */
public final class MinerBlockState {

    /** True unless "minerBlockEnable" was switched off. */
    public static boolean isEnabled() {
        return defaults.DefaultsHolder.preferences.getBoolean("minerBlockEnable", true);
    }
}
