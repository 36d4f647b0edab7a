package state;

import valnonix.apps.vd.application.MyApplication;

/**
 * Whether the app is in the foreground.
 */
public final class AppState {
    public static boolean isActive() {
        return MyApplication.getInstance().inForeground;
    }
}
