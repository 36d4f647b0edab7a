// Stand-in for Media3 SynchronousMediaCodecAdapter: holds the started MediaCodec.
package adapters;

import android.media.MediaCodec;

public final class CodecAdapter implements codec.Codec {
    public final MediaCodec codec;

    public CodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
