// Stand-in for a back-press owner
package aj;

public class h_2 {
    public fj.g_2 F;

    public void g() {
    }
}
