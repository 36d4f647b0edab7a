// Stand-in for an HLS playlist parser's media segment
package eg;

public class k_2 {
    public Init a;
    public String b;
    public l_2 c;
    public String f;
    public boolean g;

    /** The segment's initialization section. */
    public static class Init {
        public String a;
    }
}
