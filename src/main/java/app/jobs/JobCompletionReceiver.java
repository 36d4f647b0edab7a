/*
 * Broadcast receiver that ends a running scheduled job once a matching completion broadcast
 * arrives. It holds the job service, the job's parameters and a kind selector: 0 means the
 * battery-charged job, and any other value means the connection-available job. onReceive compares
 * the job id carried in the intent with the id in the held parameters. On a match, finishJob
 * reports the job as finished, unregisters the receiver stored on that service and clears the
 * field.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.CommonUtils;

import valnonix.apps.vd.downloadmanager.job.OnBatteryChargedJob;
import valnonix.apps.vd.downloadmanager.job.OnConnectionAvailableJob;

public final class JobCompletionReceiver extends BroadcastReceiver {
    /**
     * Parameters of the job this receiver waits for. Their id is the match key in onReceive, and
     * they are passed back to jobFinished.
     */
    public final JobParameters params;
    public final JobService service;
    public final int kind;

    public JobCompletionReceiver(JobService service, JobParameters jobParameters, int kind) {
        super();
        this.kind = kind;
        this.service = service;
        this.params = jobParameters;
    }

    /**
     * Both kinds read the same extra key and get -1 when it is absent, so a broadcast without the
     * id matches only a job whose id is -1.
     */
    public final int getJobId(Intent intent) {
        switch (this.kind) {
            case 0:
                return intent.getExtras().getInt("SCHEDULED_JOB_ID_PARAM", -1);
            default:
                return intent.getExtras().getInt("SCHEDULED_JOB_ID_PARAM", -1);
        }
    }

    public final String getJobTag() {
        switch (this.kind) {
            case 0:
                return "OnBatteryChargedJob_DM";
            default:
                return "OnConnectionAvailableJob_DM";
        }
    }

    /**
     * The service is cast according to kind, so kind 0 must be paired with the battery-charged job
     * service and every other kind with the connection-available job service, or the cast fails.
     * Passing false to jobFinished asks the scheduler not to reschedule the job.
     */
    public final void finishJob(JobParameters jobParameters) {
        switch (this.kind) {
            case 0:
                OnBatteryChargedJob onBatteryChargedJob = (OnBatteryChargedJob) this.service;
                onBatteryChargedJob.jobFinished(jobParameters, false);
                JobCompletionReceiver jobFinishedReceiver = onBatteryChargedJob.receiver;
                if (jobFinishedReceiver != null) {
                    CommonUtils.unregisterReceiver(jobFinishedReceiver);
                    // Clearing the field means a later finish of the same service finds null and
                    // skips unregistering a receiver that is already gone.
                    onBatteryChargedJob.receiver = null;
                    return;
                }
                return;
            default:
                OnConnectionAvailableJob onConnectionAvailableJob = (OnConnectionAvailableJob) this.service;
                onConnectionAvailableJob.jobFinished(jobParameters, false);
                JobCompletionReceiver jobFinishedReceiver2 = onConnectionAvailableJob.receiver;
                if (jobFinishedReceiver2 != null) {
                    CommonUtils.unregisterReceiver(jobFinishedReceiver2);
                    onConnectionAvailableJob.receiver = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only react to the broadcast meant for this job.
        if (getJobId(intent) == this.params.getJobId()) {
            getJobTag();
            finishJob(this.params);
        }
    }
}
