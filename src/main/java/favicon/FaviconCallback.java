package favicon;

import android.graphics.Bitmap;

/**
 * Receives a site icon loaded for a start-page shortcut.
 */
public interface FaviconCallback {
    void putBitmapInCache(String url, Bitmap bitmap, model.IconSource source);
}
