// Stand-in for Glide GifFrameLoader: its decoder holds the raw GIF bytes.
package gif;

import java.nio.ByteBuffer;

public class FrameLoader {
    public final Decoder gifDecoder = new Decoder();

    public static final class Decoder {
        public ByteBuffer rawData;
    }
}
