// Stand-in for Media3 FilterableManifest
package manifest;

import java.util.List;

public interface StreamFilterable {
    Object filter(List streamKeys);
}
