// Stand-in for Media3 request message
package g2;

public class b_2 {
    public b_2(long id, boolean start, long time, t_2 helper) {
    }
}
