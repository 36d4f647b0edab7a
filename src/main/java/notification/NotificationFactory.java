/*
 * Hands out the download service notification that the player utilities build; the constructor's
 * kind stays on the instance.
 */
package notification;

import android.app.Notification;

import app.player.util.PlayerUtils;

/** Builds the download service's notifications. */
public final class NotificationFactory {
    public final int kind;

    public NotificationFactory(int kind) {
        this.kind = kind;
    }

    public Notification create() {
        return PlayerUtils.buildDownloadServiceNotification();
    }
}
