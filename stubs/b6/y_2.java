// Stand-in for Media3 DashManifestStaleException (renamed)
package b6;

import java.io.IOException;

public class y_2 extends IOException {
}
