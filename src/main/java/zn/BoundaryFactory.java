package zn;

import valnonix.apps.vd.application.MyApplication;

/** App strings for code without a context at hand. */
public final class BoundaryFactory {
    public static String getString(int resId) {
        return MyApplication.getInstance().getString(resId);
    }
}
