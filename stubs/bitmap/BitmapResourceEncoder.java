// Stand-in for Glide's BitmapEncoder.
package bitmap;

import com.google.android.gms.internal.ads.ge0;

public class BitmapResourceEncoder {
    public BitmapResourceEncoder(ge0 arrayPool) {
    }
}
