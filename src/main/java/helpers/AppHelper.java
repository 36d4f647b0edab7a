package helpers;

import java.text.DateFormat;
import java.util.Date;

import app.core.Broadcasts;
import core.PromoStatus;

/** Local-broadcast registration and the pro-version discount state. */
public final class AppHelper extends Broadcasts {
    public static boolean isPromoActive() {
        return PromoStatus.isPromoActive();
    }

    /** The discount's end as a date and time in the default locale. */
    public static String getPromoEndDate() {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(PromoStatus.getPromoEnd()));
    }
}
