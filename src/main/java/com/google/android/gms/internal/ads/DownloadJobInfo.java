// The download job's connectivity state: the service context, job id, job scheduler, launcher, helper, network monitor and receiver; a network change asks the download service to check its downloads.
package com.google.android.gms.internal.ads;

import android.content.Intent;

import component.ComponentLauncher;
import valnonix.apps.vd.downloadmanager.service.DownloadService;

public final class DownloadJobInfo {
    public Object a;
    public int b;
    public Object c;
    public ComponentLauncher d;
    public Object e;
    public Object f;
    public Object g;

    /** The network changed: the download service checks which downloads may run. */
    public void b(boolean connected) {
        d.launch(new Intent("DOWNLOAD_CONNECTIVITY_CHANGE_IND", null, d.context, DownloadService.class));
    }

    /** The download network is up. */
    public void c() {
        b(true);
    }
}
