/*
 * Forwards each connectivity-change broadcast to DownloadService as a start request with the
 * action DOWNLOAD_CONNECTIVITY_CHANGE_IND, built against the launcher's context. Any exception
 * from the launch goes to ErrorReporter instead of escaping onReceive.
 */
package valnonix.apps.vd.downloadmanager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import appservice.AppServiceLauncher;

import errors.ErrorReporter;

import launcher.IntentLauncher;

import valnonix.apps.vd.downloadmanager.service.DownloadService;

public class ConnectivityChangeReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        try
        {
            IntentLauncher launcher = new AppServiceLauncher(2);
            launcher.launch(new Intent("DOWNLOAD_CONNECTIVITY_CHANGE_IND", null, launcher.context, DownloadService.class));
            return;
        }
        catch (Exception ex)
        {
            // Reporting instead of rethrowing keeps a failed launch from crashing the receiver.
            ErrorReporter.report(ex);
            return;
        }
    }
}
