// One class with two roles: the RecyclerView's queue of adapter updates (a, c, k, m) and the download service's charging-job state.
package com.google.android.material.datepicker;

import java.util.ArrayList;

public class c_2 {
    /** Bits of the update kinds queued. */
    public int a;
    public Object c = new ArrayList<>();
    /** As the download service's charging job: context b, helper d, battery and charger receivers e and f. */
    public Object b, d, e, f;

    /** As the charging job: the conditions changed to met; the download service checks its downloads. */
    public void p() {
        component.ComponentLauncher launcher = (component.ComponentLauncher) c;
        launcher.launch(new android.content.Intent("DOWNLOAD_BATTERY_CHARGER_STATE_CHANGE_IND", null, launcher.context,
                valnonix.apps.vd.downloadmanager.service.DownloadService.class));
    }

    /** As the charging job: the conditions no longer hold; the service checks again as well. */
    public void u() {
        p();
    }

    /** Whether any update is queued. */
    public boolean k() {
        return !((ArrayList) c).isEmpty();
    }

    /** One queued update: payload, kind, start and count. */
    public Object m(Object payload, int kind, int start, int count) {
        return new Object[] {payload, kind, start, count};
    }
}
