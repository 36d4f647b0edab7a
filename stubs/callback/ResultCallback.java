// Stand-in for the analytics event logger used by crash reporting.
package callback;

import android.os.Bundle;

public interface ResultCallback {
    void logEvent(String elementType, String namespace, Bundle bundle);

    void logAeEvent(Bundle bundle);
}
