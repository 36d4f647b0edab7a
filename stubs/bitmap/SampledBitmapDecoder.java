// Stand-in for Glide's Downsampler-based bitmap decoders.
package bitmap;

import decode.Decoder;

public class SampledBitmapDecoder implements Decoder {
    public SampledBitmapDecoder(BitmapSampler sampler, int kind) {
    }
}
