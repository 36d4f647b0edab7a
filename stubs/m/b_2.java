// Stand-in for AppCompat's action mode close callback: a finishes the action mode.
package m;

public class b_2 {
    public void a() {
    }
}
