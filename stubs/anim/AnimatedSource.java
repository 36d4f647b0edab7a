// Stand-in for Glide's AnimatedImageDecoder.
package anim;

import com.google.android.gms.internal.ads.ArrayPool;

import java.util.ArrayList;

public class AnimatedSource {
    public AnimatedSource(int kind, ArrayList parsers, ArrayPool arrayPool, boolean flag) {
    }
}
