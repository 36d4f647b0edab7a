package prefs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.List;

/** URL scheme and drawable helpers. */
public final class DefaultsHolder {
    private static final List<String> SCHEMES = Arrays.asList("http", "https", "file", "about", "data", "javascript", "chrome", "content", "blob");

    /** True when scheme is one the browser loads as written. */
    public static boolean isListed(String scheme) {
        return scheme != null && SCHEMES.contains(scheme.toLowerCase());
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
