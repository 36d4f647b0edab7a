/*
 * Reads strings through the application instance; getStringRes only forwards to getString, and
 * getFormattedString lets Android fill the resource's format arguments.
 */
package resources;

import valnonix.apps.vd.application.MyApplication;

/** The app's strings, by resource id. */
public final class BoundaryFactory {
    public static String getString(int resId) {
        return MyApplication.getInstance().getString(resId);
    }

    public static String getStringRes(int resId) {
        return getString(resId);
    }

    public static String getFormattedString(int resId, Object... args) {
        return MyApplication.getInstance().getString(resId, args);
    }
}
