package foreground;

import android.app.Notification;

import app.player.util.PlayerUtils;

/** The notification the download service runs in the foreground with. */
public final class ForegroundNotifications {
    public static Notification create() {
        return PlayerUtils.buildDownloadServiceNotification();
    }
}
