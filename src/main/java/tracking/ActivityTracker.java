package tracking;

import android.app.Activity;

import java.util.ArrayList;

/** Activities that are alive, so app-wide changes such as the theme can reach them. */
public final class ActivityTracker {
    public static final ArrayList<Activity> activities = new ArrayList<>();

    public static void register(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void unregister(Activity activity) {
        activities.remove(activity);
    }
}
