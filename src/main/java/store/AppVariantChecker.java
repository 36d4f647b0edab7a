package store;

import android.content.Context;

/** Tells which of the app's two variants is running. */
public final class AppVariantChecker {
    public final Context context;

    public AppVariantChecker(Context context) {
        this.context = context;
    }

    /** True for the "avd" variant. */
    public boolean isAltVariant() {
        return context.getPackageName().endsWith(".avd");
    }
}
