// Stand-in for Glide's VideoDecoder.
package bitmap;

import decode.Decoder;
import pool.BitmapCache;

public class VideoFrameDecoder implements Decoder {
    /**
     * Keeps neither argument, unlike Glide.
     */
    public VideoFrameDecoder(BitmapCache pool, Object initializer) {
    }
}
