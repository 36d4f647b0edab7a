// Stand-in for AndroidX NotificationCompat.Builder: notification.icon, contentTitle and contentIntent are used.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** At most 5120 characters. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // Returns text unchanged when it is null or at most 5120 characters long, as
        // NotificationCompat does.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /**
     * Only the icon, title and content intent reach the result, unlike the AndroidX builder, which
     * applies every field it was given.
     */
    public Notification build() {
        return new Notification.Builder(context, channelId).setSmallIcon(notification.icon)
                .setContentTitle(contentTitle).setContentIntent(contentIntent).build();
    }
}
