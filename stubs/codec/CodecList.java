// Stand-in for Media3 MediaCodecList access.
package codec;

import android.media.MediaCodecInfo;

public interface CodecList {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean requiresExplicitSecureDecoders();

    boolean isFeatureSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
