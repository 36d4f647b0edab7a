/*
 * Wraps a ComponentLauncher for one service class, turning a runtime exception from the launch
 * into a report to the error reporter and a false result.
 */
package launch;

import android.content.Intent;

import component.ComponentLauncher;
import valnonix.apps.vd.application.MyApplication;

/** Starts one service class; startService reports whether the start went through. */
public final class ServiceLauncher {
    /**
     * The application instance is read once, when the launcher is built.
     */
    public final MyApplication context = MyApplication.getInstance();
    public final Class serviceClass;

    public ServiceLauncher(Class serviceClass) {
        this.serviceClass = serviceClass;
    }

    public boolean startService(Intent intent) {
        try {
            new ComponentLauncher(serviceClass).launch(intent);
            return true;
        } catch (RuntimeException e) {
            errors.ErrorReporter.report(e);
            return false;
        }
    }
}
