// Stand-in for Glide's ResourceDrawableDecoder.
package drawable;

import android.content.Context;

public class UriDrawableDecoder {
    public UriDrawableDecoder(Context context) {
    }
}
