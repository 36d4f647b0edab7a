package y4;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

/** The application context, default preferences and small helpers built on them. */
public final class DefaultsHolder {
    public static final Context context = defaults.DefaultsHolder.appContext;
    public static final Context appContext = context;
    public static final Context b = context;
    public static final SharedPreferences preferences = defaults.DefaultsHolder.settings;

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** Whether the URL is an http(s) URL. */
    public static boolean L(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
