// Stand-in for Media3 Util
package x1;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Unlike Media3, handlePlayButtonAction does nothing, and parseXsDateTime ignores fractions and
 * zone offsets.
 */
public class Util {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void handlePlayButtonAction(Object player) {
    }

    /** Parses an xs:dateTime into milliseconds since the epoch. */
    public static long parseXsDateTime(String value) throws u1.ParserException {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(value).getTime();
        } catch (Exception e) {
            throw new u1.ParserException();
        }
    }
}
