// Stand-in for an HLS playlist parser's segment duration
package eg;

public class l_2 {
    public float a;
}
