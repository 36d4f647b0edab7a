// Stand-in for the Firebase analytics connector's event logging.
package analytics;

import android.os.Bundle;

public interface AnalyticsPublisher {
    void logEvent(String origin, String name, Bundle params);
}
