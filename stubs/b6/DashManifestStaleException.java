// Stand-in for Media3 DashManifestStaleException
package b6;

import java.io.IOException;

public class DashManifestStaleException extends IOException {
}
