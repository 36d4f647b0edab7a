package core;

import config.ConfigValues;

/** Whether a pro-version discount runs, read from remote config, and the text of its end. */
public final class PromoStatus {
    /** True while a discount is set and its end time (ms) lies ahead. */
    public static boolean isPromoActive() {
        return ConfigValues.getLong("promo_discount_amount", 0L, 100, 0L) > 0
                && getPromoEnd() > System.currentTimeMillis();
    }

    public static long getPromoEnd() {
        return ConfigValues.getLong("promo_end_time", 0L, Long.MAX_VALUE, 0L);
    }

    /** Time left as h:mm:ss. */
    public static String getPromoInfo() {
        long s = Math.max(0, getPromoEnd() - System.currentTimeMillis()) / 1000;
        return String.format(java.util.Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
