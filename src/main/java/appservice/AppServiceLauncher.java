package appservice;

import android.content.Intent;

/** Starts the app's services from receivers, as foreground services where the platform requires it. */
public final class AppServiceLauncher extends launcher.IntentLauncher {
    public final int kind;

    public AppServiceLauncher(int kind) {
        this.kind = kind;
    }

    @Override
    public void launch(Intent intent) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
