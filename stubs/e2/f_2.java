// Stand-in for Media3 DashMediaSource UTC timing callback
package e2;

public class f_2 {
    public f_2(h_2 source) {
    }
}
