// Stand-in for Glide's GifFrameResourceDecoder.
package bitmap;

import pool.BitmapCache;

public class FrameBitmapDecoder {
    public FrameBitmapDecoder(BitmapCache pool) {
    }
}
