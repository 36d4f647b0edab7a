// Stand-in for Glide's animated image resource decoders.
package drawable;

import anim.AnimatedSource;

public class AnimatedDecoder {
    public AnimatedDecoder(AnimatedSource source, int kind) {
    }
}
