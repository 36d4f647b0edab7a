/*
 * Job service that starts DownloadService for a scheduled run, tagging it with job parameter 0. It
 * also registers a JobCompletionReceiver, created with argument 1, for the download-finished
 * broadcast. The receiver is unregistered and cleared if the start fails, when the job is stopped,
 * and on destroy.
 */
package valnonix.apps.vd.downloadmanager.job;

import launch.Launcher;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;

import app.jobs.JobCompletionReceiver;

import helpers.AppHelper;

import valnonix.apps.vd.application.MyApplication;
import valnonix.apps.vd.downloadmanager.service.DownloadService;

import services.ServiceLauncher;

public class OnConnectionAvailableJob extends JobService {

    public final static int JOB_ID = 0;

    public JobCompletionReceiver receiver;

    @Override
    public final boolean onStartJob(final JobParameters params) {

        // Registered only once per service instance, even if onStartJob runs again.
        if (receiver == null) {
            receiver = new JobCompletionReceiver(this, params, 1);

            AppHelper.registerReceiver(receiver, new IntentFilter(
                "DOWNLOAD_JOB_FINISHED_IND"));
        }

        Launcher launcher = new ServiceLauncher(2);
        boolean started = launcher
            .startService(new Intent(
                "DOWNLOAD_SCHEDULED_JOB_START_IND", null, (MyApplication) launcher.context, DownloadService.class)
                .putExtra("SCHEDULED_JOB_ID_PARAM", 0));

        // If the service did not start, the receiver is dropped and false reports that no work
        // continues.
        if (!started && receiver != null) {
            AppHelper.unregisterReceiver(receiver);
            receiver = null;
        }

        return started;
    }

    @Override
    public final boolean onStopJob(final JobParameters params) {
        if (receiver != null) {
            AppHelper.unregisterReceiver(receiver);
            receiver = null;
        }

        // Sends the shutdown intent for scheduled work with parameter 0.
        Launcher launcher = new ServiceLauncher(2);
        launcher
            .startService(new Intent("DOWNLOAD_SCHEDULED_JOB_SHUTDOWN_IND", null,
                (MyApplication) launcher.context, DownloadService.class)
                .putExtra("SCHEDULED_JOB_ID_PARAM", 0));

        // Returning false means the stopped job is not rescheduled.
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Last cleanup for a receiver that is still registered.
        if (receiver != null) {
            AppHelper.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
