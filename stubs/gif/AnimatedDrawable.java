// Stand-in for Glide GifDrawable: its state holds the frame loader.
package gif;

public class AnimatedDrawable {
    public final State state = new State();

    public static final class State {
        public Object frameLoader;
    }
}
