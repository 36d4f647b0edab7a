// Stand-in for Crashlytics analytics event receiver
package bb;

import android.os.Bundle;

public interface b_2 {
    void g(Bundle params, String name);
}
