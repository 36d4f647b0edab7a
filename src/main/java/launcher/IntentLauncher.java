package launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import valnonix.apps.vd.application.MyApplication;

/**
 * Starts components with intents: activities from any context, services from the application.
 */
public abstract class IntentLauncher {
    public final MyApplication context = MyApplication.getInstance();

    public abstract void launch(Intent intent);

    /** Starts the activity with the options. */
    public static void launch(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
