/*
 * Turns charger plug and unplug broadcasts into start requests for DownloadService. Both cases
 * send the action DOWNLOAD_BATTERY_CHARGER_STATE_CHANGE_IND and differ only in the boolean extra
 * IS_BATTERY_CHARGING_PARAM, which is true on connect and false on disconnect. Any other action,
 * or a null action, sends nothing, and exceptions go to ErrorReporter.
 */
package valnonix.apps.vd.downloadmanager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import appservice.AppServiceLauncher;

import errors.ErrorReporter;

import valnonix.apps.vd.downloadmanager.service.DownloadService;

public class PowerConnectDisconnectReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(Context paramContext, Intent paramIntent)
    {
        try
        {
            // The null check comes first because the equals calls below are made on the action
            // itself.
            if (paramIntent.getAction() == null) return;
            if (paramIntent.getAction().equals("android.intent.action.ACTION_POWER_CONNECTED"))
            {
                AppServiceLauncher launcher = new AppServiceLauncher(2);
                Intent intent = new Intent("DOWNLOAD_BATTERY_CHARGER_STATE_CHANGE_IND", null, launcher.context, DownloadService.class);
                intent.putExtra("IS_BATTERY_CHARGING_PARAM", true);
                launcher.launch(intent);
                return;
            }
            if (paramIntent.getAction().equals("android.intent.action.ACTION_POWER_DISCONNECTED"))
            {
                AppServiceLauncher launcher = new AppServiceLauncher(2);
                Intent intent = new Intent("DOWNLOAD_BATTERY_CHARGER_STATE_CHANGE_IND", null, launcher.context, DownloadService.class);
                intent.putExtra("IS_BATTERY_CHARGING_PARAM", false);
                launcher.launch(intent);
                return;
            }
        }
        catch (Exception ex)
        {
            ErrorReporter.report(ex);
        }
    }
}
