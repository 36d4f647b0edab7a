// Stand-in for Media3 MediaCodecAdapter.Configuration.
package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class CodecConfig {
    public Info info;
    public MediaFormat mediaFormat;
    public Surface surface;
    public MediaCrypto crypto;

    public static class Info {
        public String name;
    }
}
