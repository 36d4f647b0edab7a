// Stand-in for AndroidX NotificationManagerCompat.
package notifications;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {
    public final NotificationManager notificationManager;

    /**
     * Public here, unlike AndroidX's private constructor behind from(Context).
     */
    public NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
