// Stand-in for Glide's ByteBufferGifDecoder.
package gif;

import android.content.Context;

import com.google.android.gms.internal.ads.ArrayPool;

import java.util.ArrayList;

import pool.BitmapCache;

public class BufferGifDecoder {
    /**
     * Ignores every argument; Glide's decoder keeps them to decode frames.
     */
    public BufferGifDecoder(Context context, ArrayList parsers, BitmapCache pool, ArrayPool arrayPool) {
    }
}
