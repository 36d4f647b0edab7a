// Stand-in for AndroidX FileProvider's SimplePathStrategy: named roots and the provider authority.
package fileprovider;

import java.io.File;
import java.util.HashMap;

public class PathRoots {
    public final String authority;
    public final HashMap roots = new HashMap();

    public PathRoots(String authority) {
        this.authority = authority;
    }
}
