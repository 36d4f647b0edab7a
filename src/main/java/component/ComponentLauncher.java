package component;

import android.content.Intent;
import android.os.Build;

import valnonix.apps.vd.application.MyApplication;

/** Starts one service class of the app with intents. */
public final class ComponentLauncher {
    public final MyApplication context = MyApplication.getInstance();
    public final Class componentClass;

    public ComponentLauncher(Class componentClass) {
        this.componentClass = componentClass;
    }

    /** Starts the service as a foreground service where the platform requires it. */
    public void launch(Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
