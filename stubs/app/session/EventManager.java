// Stand-in for the measurement SDK network client: posts work to its scheduler, drops fetch results.
package app.session;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

public class EventManager {
    public MeasurementService service;
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public Handler getScheduler() {
        return scheduler;
    }

    public void onResult(String url, int status, IOException failure, byte[] response, Map headers) {
    }
}
