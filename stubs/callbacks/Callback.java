// Stand-in for the measurement SDK network fetch callback.
package callbacks;

import java.io.IOException;
import java.util.Map;

public interface Callback {
    void onFetched(String url, int method, IOException failure, byte[] response, Map headers);
}
