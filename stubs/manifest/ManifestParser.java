// Stand-in for Media3 DashManifestParser: keeps only the manifest's location.
package manifest;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ManifestParser {
    public ManifestDocument parse(Uri uri, InputStream stream) throws IOException {
        return new ManifestDocument(uri);
    }
}
