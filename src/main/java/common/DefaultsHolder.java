package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Environment;

/**
 * The application context and small text, resource and storage checks.
 */
public final class DefaultsHolder {
    public static final Context appContext = defaults.DefaultsHolder.appContext;
    public static final Context context = appContext;

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean hasText(String text) {
        return !isNullOrEmpty(text);
    }

    /** True when text holds something besides whitespace. */
    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** True when external storage is not mounted for reading and writing. */
    public static boolean isStorageUnavailable() {
        return !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
