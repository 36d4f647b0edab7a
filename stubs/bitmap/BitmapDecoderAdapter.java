// Stand-in for Glide's bitmap decoder wrappers (stream, drawable and BitmapDrawable adapters).
package bitmap;

import android.content.res.Resources;

import com.google.android.gms.internal.ads.ArrayPool;

import decode.Decoder;
import drawable.UriDrawableDecoder;
import pool.BitmapCache;

public class BitmapDecoderAdapter implements Decoder {
    /**
     * The arguments are dropped, whereas Glide's decoder wrappers keep theirs to decode with.
     */
    public BitmapDecoderAdapter(BitmapSampler sampler, int kind, ArrayPool arrayPool) {
    }

    public BitmapDecoderAdapter(Resources resources, Decoder decoder) {
    }

    public BitmapDecoderAdapter(UriDrawableDecoder decoder, int kind, BitmapCache pool) {
    }
}
