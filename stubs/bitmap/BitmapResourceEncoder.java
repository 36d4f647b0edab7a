// Stand-in for Glide's BitmapEncoder.
package bitmap;

import com.google.android.gms.internal.ads.ArrayPool;

public class BitmapResourceEncoder {
    public BitmapResourceEncoder(ArrayPool arrayPool) {
    }
}
