package newappnotice;

import app.notification.NewAppStore;
import defaults.DefaultsHolder;
import schedule.IntervalTimer;
import valnonix.apps.avd.R;

/**
 * The new-app notice: a check for a new app at most once a day, and the notice shown once for a
 * found app. The address to check is the newAppCheckUrl resource; when it is empty, newAppUrl stays
 * unset and no check finds one.
 */
public final class NewAppNotifier extends NewAppStore {
    public NewAppNotifier() {
        checkTimer = new IntervalTimer("NewAppNotification", "LAST_CHECK_TIME_KEY", CHECK_INTERVAL_SECONDS);
        notificationTimer = new IntervalTimer("NewAppNotification", "LAST_NOTIFICATION_TIME_KEY", RETRY_INTERVAL_SECONDS);
        String url = DefaultsHolder.context.getString(R.string.newAppCheckUrl);
        newAppUrl = url.isEmpty() ? null : url;
    }
}
