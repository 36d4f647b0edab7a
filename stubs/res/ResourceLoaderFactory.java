// Stand-in for Glide's resource model loader factories.
package res;

import android.content.Context;

public class ResourceLoaderFactory {
    public ResourceLoaderFactory(Context context, int kind) {
    }
}
