// Stand-in for Glide Downsampler.DecodeCallbacks
package decoder;

import android.graphics.Bitmap;

public interface DecodeCallbacks {
    void resetPosition();

    void finishLoading(Bitmap bitmap, bitmap.BitmapPool pool);
}
