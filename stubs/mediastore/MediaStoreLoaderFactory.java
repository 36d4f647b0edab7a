// Stand-in for Glide's QMediaStoreUriLoader.Factory.
package mediastore;

import android.content.Context;

public class MediaStoreLoaderFactory {
    public MediaStoreLoaderFactory(Context context, Class dataClass) {
    }
}
