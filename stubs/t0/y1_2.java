// Stand-in for AndroidX WindowInsetsCompat
package t0;

public class y1_2 {
    public final Impl a = new Impl();

    public int d() {
        return 0;
    }

    /** The insets implementation. */
    public static class Impl {
        public boolean m() {
            return true;
        }
    }
}
