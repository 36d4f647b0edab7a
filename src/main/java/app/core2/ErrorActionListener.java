/*
 * Handles the three buttons of ErrorMessageController, with action fixed per instance. Action 0
 * opens SettingsActivity, action 1 opens the system settings screen, and any other value turns off
 * the connection-lost message and calls l() on the controller.
 */
package app.core2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import common.DefaultsHolder;
import valnonix.apps.vd.activity.SettingsActivity;
import preferences.AppPreferences;
import tracking.Tracker;
import ui.UiUtils;

public final class ErrorActionListener implements View.OnClickListener {
    public final int action;
    public final ErrorMessageController owner;

    public ErrorActionListener(ErrorMessageController owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ErrorMessageController controller = this.owner;

        switch (this.action) {

            case 0:
                Context context = controller.context;
                Intent intent = new Intent(context, SettingsActivity.class);
                if (DefaultsHolder.hasText("")) {
                    intent.putExtra("current_page_url", "");
                }
                context.startActivity(intent);
                return;
            case 1:
                Context context2 = controller.context;
                try {
                    // If no activity handles android.settings.SETTINGS, the
                    // ActivityNotFoundException is logged and its message is shown as a toast
                    // instead of escaping onClick.
                    context2.startActivity(new Intent("android.settings.SETTINGS"));
                    return;
                } catch (ActivityNotFoundException e) {
                    Tracker.logException(e);
                    UiUtils.showTextToast(context2, e.getMessage(), 0);
                    return;
                }
            default:
                controller.getClass();
                // Once this is false, ErrorMessageController.w() skips the connection-lost message
                // and goes on to the battery check.
                AppPreferences.instance.putBoolean("showDownloadsWithConnectionLostMsg", false);
                controller.l();
                return;

        }
    }
}
