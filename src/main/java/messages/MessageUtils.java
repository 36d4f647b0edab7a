/*
 * Shows a string resource as a long toast over the activity.
 */
package messages;

import android.app.Activity;
import android.widget.Toast;

/** Short messages to the user. */
public final class MessageUtils {
    public static void show(Activity activity, int stringRes) {
        Toast.makeText(activity, stringRes, Toast.LENGTH_LONG).show();
    }
}
