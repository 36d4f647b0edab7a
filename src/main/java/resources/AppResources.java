/*
 * Shortcuts to the application instance's resources: a dimension in whole pixels, and a string
 * whose format arguments Android fills in.
 */
package resources;

import valnonix.apps.vd.application.MyApplication;

/** Resources of the application context. */
public final class AppResources {
    public static int getDimensionPixelSize(int dimenRes) {
        return MyApplication.getInstance().getResources().getDimensionPixelSize(dimenRes);
    }

    public static String getString(int stringRes, Object... args) {
        return MyApplication.getInstance().getString(stringRes, args);
    }
}
