/*
 * Null-safe text emptiness checks, a task that is already finished, and drawable lookup through a
 * Context.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import tasks.ResultFuture;

/** Small text and resource helpers. */
public final class DefaultsHolder {

    public static boolean isEmpty(CharSequence text) {
        // Null and "" both count as empty, so isNotEmpty is true only for text of at least one
        // character.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /** A finished task holding value. */
    public static ResultFuture resultOf(Object value) {
        return new ResultFuture(value);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
