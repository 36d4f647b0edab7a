// The download job's connectivity state: the service context, job id, job scheduler, launcher, helper, network monitor and receiver; a network change asks the download service to check its downloads.
package com.google.android.gms.internal.ads;

import android.content.Intent;

import component.ComponentLauncher;
import valnonix.apps.vd.downloadmanager.service.DownloadService;

public final class DownloadJobInfo {
    public Object context;
    public int jobId;
    public Object jobScheduler;
    public ComponentLauncher launcher;
    public Object helper;
    public Object networkMonitor;
    public Object receiver;

    /** The network changed: the download service checks which downloads may run. */
    public void onNetworkChanged(boolean connected) {
        launcher.launch(new Intent("DOWNLOAD_CONNECTIVITY_CHANGE_IND", null, launcher.context, DownloadService.class));
    }

    /** The download network is up. */
    public void onNetworkUp() {
        onNetworkChanged(true);
    }
}
