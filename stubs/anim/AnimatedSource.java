// Stand-in for Glide's AnimatedImageDecoder.
package anim;

import com.google.android.gms.internal.ads.ge0;

import java.util.ArrayList;

public class AnimatedSource {
    public AnimatedSource(int kind, ArrayList parsers, ge0 arrayPool, boolean flag) {
    }
}
