package strings;

import defaults.DefaultsHolder;

/**
 * Reads the app's string resources without a screen at hand.
 */
public final class BoundaryFactory {
    public static String getStringRes(int resId) {
        return DefaultsHolder.context.getString(resId);
    }
}
