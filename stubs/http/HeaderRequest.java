// Stand-in for Crashlytics HttpGetRequest
package http;

import java.util.HashMap;

public class HeaderRequest {
    public final Object headers = new HashMap();
}
