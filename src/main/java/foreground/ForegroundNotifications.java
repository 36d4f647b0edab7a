package foreground;

import android.app.Notification;

import app.player.util.PlayerUtils;
import defaults.DefaultsHolder;
import downloads.DownloadItem;
import repository.DownloadRepository;

/** The notification the download service runs in the foreground with. */
public final class ForegroundNotifications {
    /** With downloads running, it names them and shows their joint progress (indeterminate while a size is unknown). */
    public static Notification create() {
        Notification notification = PlayerUtils.buildDownloadServiceNotification();
        StringBuilder names = new StringBuilder();
        long done = 0;
        long total = 0;
        boolean unknown = false;
        for (Object o : DownloadRepository.getInstance().getDownloads()) {
            DownloadItem item = (DownloadItem) o;
            if (item.getState() != 1) continue;
            names.append(names.length() > 0 ? ", " : "").append(item.getName());
            done += item.getDownloaded();
            total += Math.max(0, item.getTotal());
            unknown |= item.getTotal() <= 0;
        }
        if (names.length() == 0) return notification;
        return Notification.Builder.recoverBuilder(DefaultsHolder.application, notification).setContentText(names)
                .setProgress(100, unknown ? 0 : (int) (done * 100 / total), unknown).setOnlyAlertOnce(true).build();
    }
}
