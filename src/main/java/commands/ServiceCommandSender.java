package commands;

import android.content.Intent;

import valnonix.apps.vd.application.MyApplication;

/** Sends command intents to a service of the app. */
public class ServiceCommandSender {
    public Object application = MyApplication.getInstance();

    /** Starts the service the intent names with the intent's action. */
    public final void send(Intent intent) {
        ((MyApplication) application).startService(intent);
    }
}
