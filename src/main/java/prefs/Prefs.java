package prefs;

import java.util.Arrays;
import java.util.List;

/**
 * Remote-config values of the promotion, as config.ConfigValues gives them.
 */
public final class Prefs {
    public static final List keys = Arrays.asList("promo_discount_amount");

    /** The value of the key, else the default, held between min and max. */
    public static long getLong(String key, long defaultValue, long max, long min) {
        return config.ConfigValues.getLong(key, defaultValue, max, min);
    }
}
