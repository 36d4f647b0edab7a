// Stand-in for a network response callback
package oa;

import java.io.IOException;
import java.util.Map;

public interface o_2 {
    void i(String url, int code, IOException error, byte[] body, Map headers);
}
