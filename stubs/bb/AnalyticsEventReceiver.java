// Stand-in for Crashlytics analytics event receiver
package bb;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void g(Bundle params, String name);
}
