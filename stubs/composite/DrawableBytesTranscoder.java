// Stand-in for Glide's DrawableBytesTranscoder.
package composite;

import encode.BitmapBytesTranscoder;
import pool.BitmapCache;
import transcode.GifBytesTranscoder;

public class DrawableBytesTranscoder {
    /**
     * Ignores every argument, which Glide keeps.
     */
    public DrawableBytesTranscoder(BitmapCache pool, BitmapBytesTranscoder bitmap, GifBytesTranscoder gif, int kind) {
    }
}
