// Stand-in for Media3 DashManifest: the manifest's location.
package manifest;

import android.net.Uri;

public class ManifestDocument {
    public final Uri location;

    public ManifestDocument(Uri location) {
        this.location = location;
    }
}
