// Stand-in for Glide BitmapPool
package bitmap;

import android.graphics.Bitmap;

public class BitmapPool {
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
