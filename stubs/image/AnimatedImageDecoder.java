// Stand-in for Glide animated image header listener
package image;

import android.graphics.ImageDecoder;

public class AnimatedImageDecoder implements ImageDecoder.OnHeaderDecodedListener {
    final int width, height;

    /**
     * Options are ignored here; Glide's listener also applies them to decoding.
     */
    public AnimatedImageDecoder(int width, int height, options.DecodeOptions options) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
