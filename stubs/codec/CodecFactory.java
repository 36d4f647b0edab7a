// Stand-in for Media3 MediaCodecAdapter.Factory.
package codec;

import java.io.IOException;

public interface CodecFactory {
    Codec createCodecWrapper(CodecConfig config) throws IOException;
}
