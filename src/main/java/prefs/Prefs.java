package prefs;

import java.util.Arrays;
import java.util.List;

/**
 * Remote-config values of the promotion: nothing is fetched, so each key gives its default,
 * kept within its bounds.
 */
public final class Prefs {
    public static final List keys = Arrays.asList("promo_discount_amount");

    /** The value of the key: the default, held between min and max. */
    public static long getLong(String key, long defaultValue, long max, long min) {
        return Math.max(min, Math.min(max, defaultValue));
    }
}
