// Stand-in for Glide's StreamGifDecoder.
package gif;

import com.google.android.gms.internal.ads.ArrayPool;

import java.util.ArrayList;

public class StreamGifDecoder {
    /**
     * Ignores its arguments, unlike Glide's.
     */
    public StreamGifDecoder(ArrayList parsers, BufferGifDecoder decoder, ArrayPool arrayPool) {
    }
}
