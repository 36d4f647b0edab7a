// Stand-in for AppCompat's action mode close callback (renamed m.b): a finishes the action mode.
package m;

public class b_2 {
    public void a() {
    }
}
