// Stand-in for Glide's ImageDecoder-based bitmap decoders.
package bitmap;

import decode.Decoder;

public class PlatformBitmapDecoder implements Decoder {
    public PlatformBitmapDecoder(int kind) {
    }
}
