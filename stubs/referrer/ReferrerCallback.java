// Stand-in for the Install Referrer request task: the referrer cannot be read here, so it reports none.
package referrer;

import android.util.Log;

import app.session.ServiceBinder;
import com.google.android.gms.internal.measurement.InstallReferrerService;

public final class ReferrerCallback implements Runnable {
    final ServiceBinder connection;

    public ReferrerCallback(ServiceBinder connection, InstallReferrerService service, ServiceBinder owner) {
        this.connection = connection;
    }

    @Override
    public void run() {
        Log.i("Measurement", "Install referrer not available");
    }
}
