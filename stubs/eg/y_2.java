// Stand-in for an HLS playlist parser's stream attributes (EXT-X-STREAM-INF)
package eg;

import java.util.List;

public class y_2 {
    public int a;
    public List c;
    public Resolution d;
    public float e = -1f;
    public String f, g, h, i;

    public boolean b() {
        return d != null;
    }

    public boolean c() {
        return e > 0f;
    }

    public boolean e() {
        return g != null;
    }

    public boolean f() {
        return c != null && !c.isEmpty();
    }

    /** Width and height. */
    public static class Resolution {
        public int a, b;
    }
}
