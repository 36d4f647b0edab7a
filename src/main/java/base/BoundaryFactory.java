package base;

import defaults.DefaultsHolder;

/**
 * The app's image-loading module, with a string lookup for screens without a context at hand.
 */
public class BoundaryFactory extends boundary.BoundaryFactory {
    public static String getString(int resId) {
        return DefaultsHolder.context.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return DefaultsHolder.context.getString(resId, args);
    }
}
