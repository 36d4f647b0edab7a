// Stand-in for Glide's StreamGifDecoder.
package gif;

import com.google.android.gms.internal.ads.ge0;

import java.util.ArrayList;

public class StreamGifDecoder {
    public StreamGifDecoder(ArrayList parsers, BufferGifDecoder decoder, ge0 arrayPool) {
    }
}
