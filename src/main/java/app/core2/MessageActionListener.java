/*
 * Handles the two actions of the battery-optimization banner. Action 0 opens the battery settings
 * on API 23 and above and does nothing on older versions. Any other action stores false for
 * showPowerSavingOnMsg and calls l(), after which BannerMessageController in mode 0 keeps the
 * banner hidden.
 */
package app.core2;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.google.android.gms.internal.ads.MessageController;

import preferences.AppPreferences;
import app.util.AppUtils;

public final class MessageActionListener implements View.OnClickListener {
    public final int action;
    public final BannerMessageController owner;

    public MessageActionListener(BannerMessageController owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (Build.VERSION.SDK_INT >= 23) {
                    // owner.context must hold a Context, as DownloadsFragment sets it for mode 0.
                    AppUtils.openBatterySettings((Context) this.owner.context);
                    return;
                } else {
                    this.owner.getClass();
                    return;
                }
            default:
                MessageController controller = this.owner;
                controller.getClass();
                AppPreferences.instance.putBoolean("showPowerSavingOnMsg", false);
                controller.l();
                return;
        }
    }
}
