// Stand-in for the measurement SDK event interceptor.
package measurement;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String event, Bundle parameters);
}
