// Stand-in for a library start-up hook.
package hooks;

import android.os.Bundle;

public interface Hook {
    void onCreate();

    void logInit(Bundle bundle);
}
