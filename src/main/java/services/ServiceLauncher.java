package services;

import launch.Launcher;
import valnonix.apps.vd.application.MyApplication;

/**
 * Starts the app's services from the application.
 */
public final class ServiceLauncher extends Launcher {
    public ServiceLauncher(int kind) {
        super(MyApplication.getInstance(), kind);
    }
}
