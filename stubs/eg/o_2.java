// Stand-in for an HLS playlist parser's variant stream
package eg;

public class o_2 {
    public String a;
    public y_2 b;
}
